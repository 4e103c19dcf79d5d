// Stands in for the shaded library's outlined throw helpers (renamed internal).
package unnamed;

public final class ThrowUtil {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void propagate(String message) {
        throw new IllegalStateException(message);
    }
}
