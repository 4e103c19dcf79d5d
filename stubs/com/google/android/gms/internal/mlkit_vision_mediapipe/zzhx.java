// Stands in for MediaPipe's PacketCreator (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class zzhx {
    public zzhv zzd(int value) {
        return new zzhv(value);
    }
}
