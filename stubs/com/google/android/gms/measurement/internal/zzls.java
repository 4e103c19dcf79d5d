// Stand-in for a Firebase Analytics (measurement) internal: the upload type (obfuscated name).
package com.google.android.gms.measurement.internal;

public class zzls {
    public final int value;

    public zzls(int value) {
        this.value = value;
    }

    public int zza() {
        return value;
    }
}
