// Stand-in for a Firebase Analytics (measurement) internal message (obfuscated name).
package com.google.android.gms.internal.measurement;

public class o0 {
    public byte[] bytes = new byte[0];

    public byte[] a() {
        return bytes;
    }
}
