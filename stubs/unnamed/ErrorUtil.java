// Stands in for the shaded libraries' outlined error helpers.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ErrorUtil {
    // firebase-encoders: an encoder that does not handle the value.
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("No encoder for " + value);
    }

    public static RuntimeException unexpected(Object value) {
        return new IllegalStateException("Unexpected value " + value);
    }

    public static Map immutable(Map map) {
        return Collections.unmodifiableMap(map);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String message(String prefix, Object detail) {
        return prefix + detail;
    }
}
