// Stand-in for the Tink AesGcmSivKey.
package unnamed;

public class AesGcmSivKey extends CryptoKey {
}
