// Stands in for an outlined string-concat helper (renamed internal).
package unnamed;

public final class StringHelper {
    public static String concat(String first, String second) {
        return first + second;
    }
}
