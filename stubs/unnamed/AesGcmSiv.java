// Stand-in for the Tink AES-GCM-SIV primitive and its cipher.
package unnamed;

public final class AesGcmSiv {
    public static final ThreadLocal CIPHER = new ThreadLocal();

    public static Object create(AesGcmSivKey key) throws java.security.GeneralSecurityException {
        // Always throws, whereas Tink builds the cipher wherever the platform offers AES-GCM-SIV.
        throw new java.security.GeneralSecurityException("AES-GCM-SIV is not available");
    }
}
