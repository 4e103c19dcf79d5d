// Stands in for Remote Config's ConfigCacheClient (renamed internal).
package unnamed;

public class ConfigStore {
    public Object configs;

    public PendingTask put(Object configs) {
        this.configs = configs;
        return TaskHelpers.forResult(configs);
    }
}
