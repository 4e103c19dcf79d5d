/*
 * An ObjectEncoder singleton whose static block builds four field descriptors through
 * PrefKeyFormatter, tagged 1 to 4, each with the same default value. Its encode method never
 * writes anything.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class VisionCommonEncoderConfig implements ObjectEncoder {
    public static final VisionCommonEncoderConfig INSTANCE = new VisionCommonEncoderConfig();

    static {
        PrefKeyFormatter.buildDescriptor(PrefKeyFormatter.withCommonTag(VisionCommonTagType.class, new VisionCommonTag(1, zzah.DEFAULT)));
        PrefKeyFormatter.buildDescriptor(PrefKeyFormatter.withCommonTag(VisionCommonTagType.class, new VisionCommonTag(2, zzah.DEFAULT)));
        PrefKeyFormatter.buildDescriptor(PrefKeyFormatter.withCommonTag(VisionCommonTagType.class, new VisionCommonTag(3, zzah.DEFAULT)));
        PrefKeyFormatter.buildDescriptor(PrefKeyFormatter.withCommonTag(VisionCommonTagType.class, new VisionCommonTag(4, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws the exception that ErrorUtil.unsupported builds from the first argument, so every
        // call fails.
        throw ErrorUtil.unsupported(obj);
    }
}
