/*
 * Two encoder singletons, each with a static block that runs once on first use of its class. The
 * outer block registers five field tags, 1 to 5, for EncodedEvent, and the nested block builds
 * four, 1 to 4, for ProtoField, each with its library's DEFAULT option. Both entry points, encode
 * and convert, reject every value by throwing the error ErrorUtil.unsupported builds for it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzcb;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class EncoderRegistry implements ValueEncoder {
    public static final EncoderRegistry INSTANCE;

    static {
        // INSTANCE is assigned before the registrations, so it is already set while they run.
        INSTANCE = new EncoderRegistry();
        // Each line pairs EncodedEvent with one numeric tag. The five lines differ only in that
        // number, which runs from 1 to 5 in order.
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(1, zzcb.DEFAULT)));
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(2, zzcb.DEFAULT)));
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(3, zzcb.DEFAULT)));
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(4, zzcb.DEFAULT)));
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(5, zzcb.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws the exception ErrorUtil.unsupported returns, so nothing is ever
        // encoded through this class.
        throw ErrorUtil.unsupported(value);
    }

    /**
     * Nested counterpart for ProtoField that follows the same pattern: tags 1 to 4 are built
     * statically, and every conversion is rejected.
     */
    public static final class CommonEncoderRegistry
            implements Converter
    {
        public static final CommonEncoderRegistry INSTANCE = new CommonEncoderRegistry();

        static 
        {
            // Each call wraps ProtoField with one tag, 1 through 4, and passes it to
            // PrefKeyFormatter.build.
            PrefKeyFormatter.build(PrefKeyFormatter.withProperty(ProtoField.class, new ProtoTag(1, zzah.DEFAULT)));
            PrefKeyFormatter.build(PrefKeyFormatter.withProperty(ProtoField.class, new ProtoTag(2, zzah.DEFAULT)));
            PrefKeyFormatter.build(PrefKeyFormatter.withProperty(ProtoField.class, new ProtoTag(3, zzah.DEFAULT)));
            PrefKeyFormatter.build(PrefKeyFormatter.withProperty(ProtoField.class, new ProtoTag(4, zzah.DEFAULT)));
        }

        public CommonEncoderRegistry()
        {
        }

        @Override
        public final void convert(Object payload, Object field)
        {
            // Always throws, whatever payload and field are passed.
            throw ErrorUtil.unsupported(payload);
        }
    }
}
