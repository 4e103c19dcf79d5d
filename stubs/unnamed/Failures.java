// Stands in for the shaded library's outlined failure helpers (renamed internal).
package unnamed;

public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new AssertionError();
    }

    public static void outOfBounds(String format, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(format, args));
    }
}
