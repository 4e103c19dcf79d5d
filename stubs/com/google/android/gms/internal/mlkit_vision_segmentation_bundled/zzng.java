// Stands in for ML Kit segmentation's logged image format enum (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_segmentation_bundled;

public enum zzng {
    BITMAP;
}
