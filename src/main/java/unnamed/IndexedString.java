/*
 * Static only. The index is appended in decimal with no separator or padding, so index 10 gives
 * "prefix10".
 */
package unnamed;

/**
 * Preference keys numbered by index, e.g. ofIndex(3, "makeupBitmapViewMatrix") is
 * "makeupBitmapViewMatrix3".
 */
public final class IndexedString {
    private IndexedString() {
    }

    public static String ofIndex(final int index, final String prefix) {
        return prefix + index;
    }
}
