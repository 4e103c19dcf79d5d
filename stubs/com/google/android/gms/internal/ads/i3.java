// Stands in for a Play services ads single-int signal message (obfuscated name).
package com.google.android.gms.internal.ads;

public class i3 {
    public int value;

    public static unnamed.MessageBuilder C() {
        return new unnamed.MessageBuilder(new i3());
    }

    public void H(int value) {
        this.value = value;
    }
}
