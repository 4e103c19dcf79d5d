package unnamed;

/**
 * Callback for the outcome of a future: its value on success, or the failure's cause.
 */
public interface ResultCallback {
    void onCacheHit(Object result);

    void onCacheHitFailed(Throwable throwable);
}
