/*
 * Holds a volatile cached Optional and a check that scans the first count entries of an array,
 * logging an error for the first null found.
 */
package unnamed;

import com.google.common.base.Optional;

public abstract class CoroutineContextKt {
    public static volatile Optional cachedOptional;

    public static void checkNotNullElements(int count, Object[] elements) {
        int index = 0;
        while (index < count) {
            Object obj = elements[index];
            if (obj == null) {
                // Only the first null is reported: with count 3 and elements {a, null, null}, one
                // error is logged for index 1 and the scan stops. Entries at or past count are
                // never read.
                Logger.error(PrefKeyFormatter.format(index, "at index "));
                return;
            }
            index++;
        }
    }
}
