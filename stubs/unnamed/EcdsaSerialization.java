// Stand-in for the Tink EcdsaProtoSerialization.
package unnamed;

public final class EcdsaSerialization {
    /**
     * Returns the value unconverted; Tink maps each enum and throws on unknown ones.
     */
    public static Object toCurveType(Object value) {
        return value;
    }

    public static Object toSignatureEncoding(Object value) {
        return value;
    }

    public static Object toHashType(Object value) {
        return value;
    }

    public static Object toVariant(Object value) {
        return value;
    }
}
