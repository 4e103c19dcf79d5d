// Stands in for ML Kit segmentation's shaded ImmutableList (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_segmentation_bundled;

import java.util.AbstractList;
import java.util.Arrays;

public class zzav extends AbstractList<Object> {
    private final Object[] items;

    private zzav(Object[] items) {
        this.items = items;
    }

    public static zzav zzh(Object item) {
        return new zzav(new Object[]{item});
    }

    public static zzav zzg(Object[] items, int count) {
        return new zzav(Arrays.copyOf(items, count));
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
