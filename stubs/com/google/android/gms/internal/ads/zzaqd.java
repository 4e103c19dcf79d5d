// Stand-in for a Google Mobile Ads internal: the Volley error (obfuscated name).
package com.google.android.gms.internal.ads;

public class zzaqd extends Exception {
    public zzaqd(String message) {
        super(message);
    }
}
