/*
 * Collects int, float, string and boolean entries in four pairs of parallel key and value arrays,
 * each with its own count. An append writes at the count and then increments it, doubling both
 * arrays of its pair when they are full. The arrays start null and must be given non-empty arrays
 * before the first append, because a zero length doubles to zero.
 */
package unnamed;

import java.util.Arrays;

public final class KeyValueBuilder {
    /**
     * Key and value arrays of a pair share one index, and only the first size slots hold entries.
     */
    public int[] intKeys;
    public int[] floatKeys;
    public int[] stringKeys;
    public int[] boolKeys;

    public int[] intValues;
    public float[] floatValues;
    public String[] stringValues;
    public boolean[] boolValues;

    public int intSize;
    public int floatSize;
    public int stringSize;
    public int boolSize;

    public KeyValueBuilder() {
    }

    public final void appendInt(int key, int value) {
        // Growth doubles capacity; for example, a fifth int append at length 4 copies both arrays
        // to length 8.
        if (intSize >= intKeys.length) {
            intKeys = Arrays.copyOf(intKeys, intKeys.length * 2);
            intValues = Arrays.copyOf(intValues, intValues.length * 2);
        }
        intKeys[intSize] = key;
        intValues[intSize++] = value;
    }

    public final void appendFloat(int key, float value) {
        if (floatSize >= floatKeys.length) {
            floatKeys = Arrays.copyOf(floatKeys, floatKeys.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }
        floatKeys[floatSize] = key;
        floatValues[floatSize++] = value;
    }

    public final void appendString(int key, String value) {
        if (stringSize >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, stringKeys.length * 2);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }
        stringKeys[stringSize] = key;
        stringValues[stringSize++] = value;
    }

    public final void appendBool(int key, boolean value) {
        if (boolSize >= boolKeys.length) {
            boolKeys = Arrays.copyOf(boolKeys, boolKeys.length * 2);
            boolValues = Arrays.copyOf(boolValues, boolValues.length * 2);
        }
        boolKeys[boolSize] = key;
        boolValues[boolSize++] = value;
    }
}
