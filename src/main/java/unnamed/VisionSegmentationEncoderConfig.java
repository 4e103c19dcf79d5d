/*
 * An ObjectEncoder singleton whose static block builds two segmentation field descriptors, tagged
 * 1 and 2, through PrefKeyFormatter. Its encode method always throws the exception that
 * ErrorUtil.unsupported builds from the first argument.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzcb;

public final class VisionSegmentationEncoderConfig implements ObjectEncoder {
    public static final VisionSegmentationEncoderConfig INSTANCE = new VisionSegmentationEncoderConfig();

    static {
        PrefKeyFormatter.buildDescriptor(PrefKeyFormatter.withSegmentationTag(SegmentationTagType.class, new SegmentationTag(1, zzcb.DEFAULT)));
        PrefKeyFormatter.buildDescriptor(PrefKeyFormatter.withSegmentationTag(SegmentationTagType.class, new SegmentationTag(2, zzcb.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorUtil.unsupported(obj);
    }
}
