// Stands in for ML Kit segmentation's logged event type enum (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_segmentation_bundled;

public enum zzoa {
    ON_DEVICE_SEGMENTATION_CREATE, ON_DEVICE_SEGMENTATION_LOAD, ON_DEVICE_SEGMENTATION_INFERENCE, AGGREGATED_ON_DEVICE_SEGMENTATION;
}
