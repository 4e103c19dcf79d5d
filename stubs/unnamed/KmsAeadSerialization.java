// Stand-in for the Tink LegacyKmsAeadProtoSerialization.
package unnamed;

public final class KmsAeadSerialization {
    public static final TypeUrlKey TYPE_URL = new TypeUrlKey("type.googleapis.com/google.crypto.tink.KmsAeadKey");
}
