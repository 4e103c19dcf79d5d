// Stand-in for the Tink AesGcmSivParameters.Variant.
package unnamed;

public class AesVariant {
    public static final AesVariant DEFAULT = new AesVariant();
}
