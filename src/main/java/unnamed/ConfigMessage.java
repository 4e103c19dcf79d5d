/*
 * Message class that its base drives through dynamicMethod. A single default instance is built and
 * registered with the base at class load. Each request code returns one object: 1 a byte, 3 the
 * raw message info built from the default instance, 4 a new empty message, 5 a builder seeded with
 * the default, and 6 the default itself.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    private int zzd;
    private int zze;
    private boolean zzf;
    private boolean zzg;
    private int zzh;
    private int zzi;
    private int zzj;

    static {
        // Built and registered in the static block before any call, so cases 3, 5 and 6 of
        // dynamicMethod always see a non-null DEFAULT_INSTANCE.
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ConfigMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Any code other than 1, 3, 4, 5 or 6 reaches the final throw null, which raises a
        // NullPointerException.
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            // Pairs the default instance with its field descriptors, with four verifier objects
            // placed among them.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.verifier, "", "", "", LevelVerifier.verifier, "", FormatVerifier.verifier, "", TypeRegistry.verifier});
        } else if (i == 4) {
            return new ConfigMessage();
        } else {
            if (i == 5) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
    }
}
