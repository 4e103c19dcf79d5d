// Stand-in for the Tink Key base.
package unnamed;

public class CryptoKey {
}
