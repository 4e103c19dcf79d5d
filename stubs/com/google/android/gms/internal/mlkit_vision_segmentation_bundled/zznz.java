// Stands in for ML Kit segmentation's logged error code enum (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_segmentation_bundled;

public enum zznz {
    NO_ERROR, MEDIAPIPE_ERROR;

    public int zza() {
        return ordinal();
    }
}
