// Stand-in for a Google Mobile Ads internal: a JavaScript engine error (obfuscated name).
package com.google.android.gms.internal.ads;

public class zzbqe extends Exception {
    public zzbqe(String message) {
        super(message);
    }
}
