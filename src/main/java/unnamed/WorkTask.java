package unnamed;

/**
 * What MainActivity.startBackgroundTask takes: the preview is rebuilt on the worker thread, then
 * call() runs on the UI thread.
 */
public interface WorkTask extends PrintCallback {
}
