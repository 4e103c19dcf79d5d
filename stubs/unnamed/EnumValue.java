// Stand-in for the Tink EcdsaParameters.SignatureEncoding.
package unnamed;

public class EnumValue {
    public static final EnumValue DEFAULT_ENCODING = new EnumValue();
}
