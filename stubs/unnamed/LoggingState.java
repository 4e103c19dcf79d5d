// Stands in for ML Kit vision-common's one-time logging setup.
package unnamed;

public final class LoggingState {
    public static boolean initialized;

    public static synchronized void ensureInitialized() {
        initialized = true;
    }
}
