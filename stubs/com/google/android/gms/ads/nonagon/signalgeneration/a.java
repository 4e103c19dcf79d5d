// Stand-in for a Google Mobile Ads internal: the signal generator (obfuscated name).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class a {
    public void e(Object request, java.util.ArrayDeque pending, String tag) {
    }
}
