// Stands in for a Play services ads shaded Tink proto message (obfuscated name).
package com.google.android.gms.internal.ads;

public class w6 {
    public static final w6 DEFAULT_INSTANCE = new w6();

    public static w6 G() {
        return DEFAULT_INSTANCE;
    }
}
