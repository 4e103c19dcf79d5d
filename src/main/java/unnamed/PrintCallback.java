/*
 * A no-argument callback with a single call method, so a lambda can implement it.
 */
package unnamed;

/**
 * Runs on the UI thread once the print-sheet preview has been rebuilt (ActionRunnable kind 6).
 */
public interface PrintCallback {
    void call();
}
