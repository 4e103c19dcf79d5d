// Stand-in for the Play services Preconditions.
package unnamed;

public final class ArgumentChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
