/*
 * Exercises KeyValueBuilder's four parallel key and value array pairs, one pair per value type,
 * each with its own size counter.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyValueBuilderTest {
    @Test
    public void appendsKeepKeysAndValuesAlignedDoublingTheArraysAndKeepingDuplicates() {
        KeyValueBuilder b = new KeyValueBuilder();
        // Starting at capacity 1 forces growth. The second append doubles the arrays to 2 and the
        // third to 4, leaving one unused slot holding 0.
        b.intKeys = new int[1];
        b.intValues = new int[1];
        b.appendInt(5, 50);
        b.appendInt(6, 60);
        // Appending key 5 again adds a new entry rather than replacing the first one.
        b.appendInt(5, 51);
        assertEquals(3, b.intSize);
        assertEquals(4, b.intKeys.length);
        assertEquals(4, b.intValues.length);
        assertArrayEquals(new int[]{5, 6, 5, 0}, b.intKeys);
        assertArrayEquals(new int[]{50, 60, 51, 0}, b.intValues);

        b.floatKeys = new int[2];
        b.floatValues = new float[2];
        b.stringKeys = new int[1];
        b.stringValues = new String[1];
        b.boolKeys = new int[1];
        b.boolValues = new boolean[1];
        b.appendFloat(1, 1.5f);
        b.appendFloat(2, 2.5f);
        b.appendFloat(3, 3.5f);
        // Two appends into capacity 1 end at length 2, which the exact-length array assertions for
        // strings and booleans depend on.
        b.appendString(7, "a");
        b.appendString(8, "b");
        b.appendBool(9, true);
        b.appendBool(9, false);
        assertEquals(3, b.floatSize);
        assertArrayEquals(new int[]{1, 2, 3, 0}, b.floatKeys);
        assertArrayEquals(new float[]{1.5f, 2.5f, 3.5f, 0f}, b.floatValues, 0f);
        assertArrayEquals(new String[]{"a", "b"}, b.stringValues);
        assertArrayEquals(new int[]{7, 8}, b.stringKeys);
        assertArrayEquals(new boolean[]{true, false}, b.boolValues);
        assertArrayEquals(new int[]{9, 9}, b.boolKeys);
    }
}
