// Stand-in for a Firebase Analytics (measurement) internal: the upload batch message (obfuscated name).
package com.google.android.gms.internal.measurement;

public class d0 extends o0 {
    public final java.util.List<e0> bundles = new java.util.ArrayList<>();

    public static Object v() {
        return new unnamed.BatchBuilder(new d0());
    }

    public int p() {
        return bundles.size();
    }

    public e0 q(int index) {
        return bundles.get(index);
    }

    public void x(int index, e0 bundle) {
        bundles.set(index, bundle);
    }
}
