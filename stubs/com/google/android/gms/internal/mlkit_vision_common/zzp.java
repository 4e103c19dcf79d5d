// Stands in for ML Kit vision-common's shaded ImmutableList (obfuscated name).
package com.google.android.gms.internal.mlkit_vision_common;

import java.util.AbstractList;
import java.util.Arrays;

public class zzp extends AbstractList<Object> {
    private final Object[] items;

    private zzp(Object[] items) {
        this.items = items;
    }

    public static zzp zzh(Object[] items, int count) {
        return new zzp(Arrays.copyOf(items, count));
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
