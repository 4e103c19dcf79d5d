// Stands in for a Play services ads shaded Tink proto message (obfuscated name).
package com.google.android.gms.internal.ads;

public class a6 {
    public static final a6 DEFAULT_INSTANCE = new a6();

    public static a6 F() {
        return DEFAULT_INSTANCE;
    }
}
