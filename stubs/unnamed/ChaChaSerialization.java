// Stand-in for the Tink ChaCha20Poly1305ProtoSerialization.
package unnamed;

public final class ChaChaSerialization {
    public static final TypeUrlKey TYPE_URL = new TypeUrlKey("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");

    public static Object toVariant(Object value) {
        return value;
    }
}
