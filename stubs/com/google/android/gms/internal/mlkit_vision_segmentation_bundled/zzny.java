// Stands in for ML Kit segmentation's logged segmenter type enum (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_segmentation_bundled;

public enum zzny {
    TYPE_THICK;
}
