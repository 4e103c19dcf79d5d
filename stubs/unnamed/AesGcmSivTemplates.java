// Stand-in for the Tink AesGcmSiv key templates.
package unnamed;

public final class AesGcmSivTemplates {
    public static final AeadKeyType KEY_TYPE = new AeadKeyType();
}
