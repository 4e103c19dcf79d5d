// Stands in for Remote Config's ConfigContainer: a set of key/value configs.
package unnamed;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static ConfigBuilder newBuilder() {
        return new ConfigBuilder();
    }

    static String valueOf(ConfigContainer container, String key) {
        return container != null && container.configs.has(key) ? container.configs.optString(key) : null;
    }
}
