/*
 * A protobuf-lite message with one zzrk field and three string fields, registered as a default
 * instance when the class loads. The lite runtime reaches it only through dynamicMethod, which
 * hands back a fresh instance, a builder seeded with the default, the field schema or the shared
 * default.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzrk;

public final class ConsentDataMessage extends GeneratedMessageLite
{
    private static final ConsentDataMessage DEFAULT_INSTANCE;
    private int bitField0;
    private zzrk consentState;
    private String privacyUrl;
    private String termsUrl;
    private String vendorId;

    // Protobuf-lite method dispatch: the argument selects which operation to perform.
    @Override
    public final Object dynamicMethod(int n) {
        // Shifting by one maps n=1 to the initialized flag, 3 to the schema, 4 to a new instance,
        // 5 to a builder and 6 to the default. Any other n throws a NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConsentDataMessage();
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", SchemaConstants.stringInt64Schema};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", array);
            }
            case 5: {
                return ConsentDataMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    static {
        // The default must be registered here before any dynamicMethod call, since cases 2, 4 and
        // 5 all read DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(ConsentDataMessage.class, DEFAULT_INSTANCE = new ConsentDataMessage());
    }

    public ConsentDataMessage() {
        super();
        // Fields start non-null, so an unset message reads as empty strings and zzrk.zza().
        this.consentState = zzrk.zza();
        this.privacyUrl = "";
        this.termsUrl = "";
        this.vendorId = "";
    }
}
