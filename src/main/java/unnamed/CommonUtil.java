/*
 * Static helpers for the screens. The private constructor stops anyone creating an instance.
 */
package unnamed;

import android.app.Activity;

/**
 * Small helpers the app's screens share: two visibilities at once, and string building.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    /**
     * Both ids must exist in the activity's current layout. Otherwise findViewById returns null
     * and the setVisibility call throws.
     */
    public static void setVisibilities(Activity activity, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        activity.findViewById(firstId).setVisibility(firstVisibility);
        activity.findViewById(secondId).setVisibility(secondVisibility);
    }

    /**
     * value goes through string concatenation, so null becomes "null". For example, wrap(5, "[",
     * "]") is "[5]".
     */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns the builder's whole
     * contents, not just the two added strings.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
