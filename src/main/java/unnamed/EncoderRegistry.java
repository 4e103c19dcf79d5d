package unnamed;

import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzcb;

public final class EncoderRegistry implements ValueEncoder {
    public static final EncoderRegistry INSTANCE;

    static {
        INSTANCE = new EncoderRegistry();
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(1, zzcb.DEFAULT)));
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(2, zzcb.DEFAULT)));
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(3, zzcb.DEFAULT)));
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(4, zzcb.DEFAULT)));
        PrefKeyFormatter.register(PrefKeyFormatter.annotated(EncodedEvent.class, new FieldTag(5, zzcb.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }
}
