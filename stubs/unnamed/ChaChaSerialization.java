// Stand-in for the Tink ChaCha20Poly1305ProtoSerialization.
package unnamed;

public final class ChaChaSerialization {
    public static Object toVariant(Object value) {
        return value;
    }
}
