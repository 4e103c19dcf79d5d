// Stand-in for a Google Mobile Ads internal: a model error with its code (obfuscated name).
package com.google.android.gms.internal.ads;

public class zzgfi extends RuntimeException {
    public final int code;

    public zzgfi(int code) {
        this.code = code;
    }
}
