// Stands in for MediaPipe's MediaPipeException (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class zzhu extends Exception {
    public zzhu(String message) {
        super(message);
    }
}
