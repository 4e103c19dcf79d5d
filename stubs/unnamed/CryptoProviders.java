// Stand-in for a Tink internal: the conscrypt provider lookup.
package unnamed;

public final class CryptoProviders {
    public static java.security.Provider getProvider() {
        return null;
    }

    public static boolean isCompatible(int mode) {
        return true;
    }
}
