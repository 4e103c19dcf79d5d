// Stand-in for the Tink EcdsaParameters.HashType.
package unnamed;

public class HashType {
    public static final HashType DEFAULT = new HashType();
}
