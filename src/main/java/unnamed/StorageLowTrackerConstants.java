/*
 * Holds one int constant, set to zero at class initialization.
 */
package unnamed;

public abstract class StorageLowTrackerConstants {
    public static final int priority;

    static {
        priority = 0;
    }
}
