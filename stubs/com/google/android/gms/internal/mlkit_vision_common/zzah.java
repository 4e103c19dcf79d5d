// Stands in for ML Kit vision-common's shaded firebase-encoders IntEncoding (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_common;

public enum zzah {
    DEFAULT;
}
