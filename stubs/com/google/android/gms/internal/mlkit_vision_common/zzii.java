// Stands in for ML Kit vision-common's logged input type enum (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_common;

public enum zzii {
    BITMAP;
}
