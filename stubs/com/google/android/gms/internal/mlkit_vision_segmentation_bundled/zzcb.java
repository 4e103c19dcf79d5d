// Stands in for ML Kit segmentation's shaded firebase-encoders IntEncoding (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_segmentation_bundled;

public enum zzcb {
    DEFAULT;
}
