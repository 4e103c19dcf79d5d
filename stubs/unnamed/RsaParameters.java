// Stand-in for the Tink RsaSsaPkcs1Parameters constants.
package unnamed;

public final class RsaParameters {
    public static final java.math.BigInteger F4 = java.math.BigInteger.valueOf(65537);
}
