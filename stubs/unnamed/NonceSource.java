// Stands in for Play services ads' nonce generator (renamed internal).
package unnamed;

public final class NonceSource {
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    public static byte[] nextBytes() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
