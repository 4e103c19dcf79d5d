// Stand-in for a Firebase Analytics (measurement) internal: a holder of the scion host (obfuscated name).
package com.google.android.gms.measurement.internal;

public class b {
    public Object a_3;
}
