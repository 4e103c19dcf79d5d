// Stands in for ML Kit vision-common's logged event type enum (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_common;

public enum zziv {
    INPUT_IMAGE_CONSTRUCTION;
}
