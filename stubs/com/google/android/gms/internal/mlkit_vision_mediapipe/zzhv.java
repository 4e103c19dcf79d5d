// Stands in for MediaPipe's Packet (obfuscated name): holds a value until released.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class zzhv {
    public Object value;

    public zzhv(Object value) {
        this.value = value;
    }

    public void zze() {
        value = null;
    }
}
