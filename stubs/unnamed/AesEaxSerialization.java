// Stand-in for the Tink AesEaxProtoSerialization.
package unnamed;

public final class AesEaxSerialization {
    public static final TypeUrlKey TYPE_URL = new TypeUrlKey("type.googleapis.com/google.crypto.tink.AesEaxKey");

    public static Object toVariant(Object outputPrefixType) {
        return outputPrefixType;
    }
}
