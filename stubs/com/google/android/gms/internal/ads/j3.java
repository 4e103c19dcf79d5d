// Stand-in for a Google Mobile Ads internal: a model message (obfuscated name).
package com.google.android.gms.internal.ads;

public class j3 {
    public j3 inner;
    public Object version;

    public j3 z() {
        return inner;
    }

    @Override
    public String toString() {
        return String.valueOf(version);
    }
}
