// Stands in for Remote Config's ConfigCacheClient, in memory.
package unnamed;

public final class ConfigCache {
    private ConfigContainer container;

    /**
     * Completes at once, unlike the real client's background file write.
     */
    public synchronized PendingTask put(ConfigContainer value) {
        container = value;
        return TaskUtil.forResult(value);
    }

    public synchronized PendingTask get() {
        return TaskUtil.forResult(container);
    }

    public synchronized ConfigContainer peek() {
        return container;
    }
}
