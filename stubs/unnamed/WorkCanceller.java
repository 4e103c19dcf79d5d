// Stands in for WorkManager's CancelWorkRunnable helpers (renamed internal).
package unnamed;

public final class WorkCanceller {
    /**
     * Empty: cancels nothing, unlike WorkManager's cancel-by-name.
     */
    public static void cancel(Object workManager, String name) {
    }
}
