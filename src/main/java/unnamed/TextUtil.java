package unnamed;

/**
 * Joins two strings, e.g. concat("g06", "D") is "g06D".
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(final String first, final String second) {
        return first + second;
    }
}
