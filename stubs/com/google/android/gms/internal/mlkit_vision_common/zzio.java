// Stands in for ML Kit vision-common's logged image format enum (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_common;

public enum zzio {
    BITMAP;
}
