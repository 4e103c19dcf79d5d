/*
 * Registers six PrefKeyFormatter builders for MessageType once, when the class is initialized;
 * each pairs an EncoderProvider numbered 1 to 6 with zzah.DEFAULT. The class also exposes one
 * shared Converter instance, and its encode call always throws.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ConverterRegistry implements Converter {
  public static final ConverterRegistry INSTANCE = new ConverterRegistry();

  static {
    PrefKeyFormatter.register(PrefKeyFormatter.builder(MessageType.class, new EncoderProvider(1, zzah.DEFAULT)));
    PrefKeyFormatter.register(PrefKeyFormatter.builder(MessageType.class, new EncoderProvider(2, zzah.DEFAULT)));
    PrefKeyFormatter.register(PrefKeyFormatter.builder(MessageType.class, new EncoderProvider(3, zzah.DEFAULT)));
    PrefKeyFormatter.register(PrefKeyFormatter.builder(MessageType.class, new EncoderProvider(4, zzah.DEFAULT)));
    PrefKeyFormatter.register(PrefKeyFormatter.builder(MessageType.class, new EncoderProvider(5, zzah.DEFAULT)));
    PrefKeyFormatter.register(PrefKeyFormatter.builder(MessageType.class, new EncoderProvider(6, zzah.DEFAULT)));
  }

  @Override
  public final void encode(Object source, Object target) {
    // No conversion is done: every call fails with the exception that ErrorUtil.unsupported builds
    // from the source, and the target is never written.
    throw ErrorUtil.unsupported(source);
  }
}
