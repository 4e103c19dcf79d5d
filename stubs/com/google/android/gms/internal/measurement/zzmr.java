// Stand-in for a Firebase Analytics (measurement) internal: the proto parse error (obfuscated name).
package com.google.android.gms.internal.measurement;

public class zzmr extends java.io.IOException {
    public zzmr(String message) {
        super(message);
    }
}
