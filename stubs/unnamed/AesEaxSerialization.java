// Stand-in for the Tink AesEaxProtoSerialization.
package unnamed;

public final class AesEaxSerialization {
    public static Object toVariant(Object outputPrefixType) {
        // Returns its argument unchanged, whereas Tink maps the output prefix type to a Variant
        // and throws on an unknown one.
        return outputPrefixType;
    }
}
