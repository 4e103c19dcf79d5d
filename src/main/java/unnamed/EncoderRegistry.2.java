package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

/**
 * Holds a shared INSTANCE. Its convert never completes normally.
 */
public final class EncoderRegistry
        implements Converter
{
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    /**
     * Runs once, at class initialisation, for tags 1 to 4.
     */
    static 
    {
        PrefKeyFormatter.build(PrefKeyFormatter.withProperty(ProtoField.class, new ProtoTag(1, zzah.DEFAULT)));
        PrefKeyFormatter.build(PrefKeyFormatter.withProperty(ProtoField.class, new ProtoTag(2, zzah.DEFAULT)));
        PrefKeyFormatter.build(PrefKeyFormatter.withProperty(ProtoField.class, new ProtoTag(3, zzah.DEFAULT)));
        PrefKeyFormatter.build(PrefKeyFormatter.withProperty(ProtoField.class, new ProtoTag(4, zzah.DEFAULT)));
    }

    public EncoderRegistry()
    {
    }

    @Override
    public final void convert(Object payload, Object field)
    {
        throw ErrorUtil.unsupported(payload);
    }
}
