// Stand-in for a Tink internal: hash type checks.
package unnamed;

public final class HashTypes {
    public static void validate(com.google.android.gms.internal.ads.zzhsi hashType) throws java.security.GeneralSecurityException {
    }
}
