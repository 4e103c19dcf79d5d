// Stand-in for a Tink internal: reports a crypto configuration error.
package unnamed;

public final class CryptoErrors {
    public static void report(String message) {
    }
}
