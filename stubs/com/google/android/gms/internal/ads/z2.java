// Stands in for a Play services ads protobuf message (obfuscated name).
package com.google.android.gms.internal.ads;

public class z2 {
    public static final z2 DEFAULT_INSTANCE = new z2();

    public static z2 Q() {
        return DEFAULT_INSTANCE;
    }
}
