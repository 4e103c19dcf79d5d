// Stands in for ML Kit MediaPipe's shaded protobuf ByteString (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public abstract class zzjo {
    public abstract int zzd();

    public abstract byte zzb(int index);
}
