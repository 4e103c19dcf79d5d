// Stand-in for the Tink ChaCha20Poly1305KeyFormat proto as the ads SDK shades it (obfuscated name).
package com.google.android.gms.internal.ads;

public class s5 {
    public static s5 z(zzhvi value, Object extensions) throws zzhxd {
        return new s5();
    }
}
