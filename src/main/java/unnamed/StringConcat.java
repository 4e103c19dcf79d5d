package unnamed;

/**
 * String building for log events and preference keys.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** ofTwoInts(45, 35, "g10_", "_") is "g10_45_35". */
    public static String ofTwoInts(final int first, final int second, final String prefix, final String separator) {
        return prefix + first + separator + second;
    }

    /** ofInt(2, "key_", "_name") is "key_2_name". */
    public static String ofInt(final int value, final String prefix, final String suffix) {
        return prefix + value + suffix;
    }
}
