// Stands in for the shaded libraries' precondition helpers (Preconditions.checkNotNull and kin).
package unnamed;

public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            // Guava's checkNotNull throws with no message; this one adds one.
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object notNull(Object value) {
        return checkNotNull(value);
    }

    public static Object notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
    public static Object checkNotNull(Object value, Object message) { return notNull(value, String.valueOf(message)); }
    public static Object checkProvided(Object value) { return notNull(value, "Cannot return null from a non-@Nullable @Provides method"); }
    public static Object requireNonNull(Object value, Object message) { return notNull(value, String.valueOf(message)); }
    public static Object requireProvided(Object value) { return checkProvided(value); }
}
