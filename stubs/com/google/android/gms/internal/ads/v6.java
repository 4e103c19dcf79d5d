// Stands in for a Play services ads shaded Tink proto message (obfuscated name).
package com.google.android.gms.internal.ads;

public class v6 {
    public static final v6 DEFAULT_INSTANCE = new v6();

    public static v6 J() {
        return DEFAULT_INSTANCE;
    }
}
