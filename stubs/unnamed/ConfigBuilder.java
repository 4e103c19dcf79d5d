// Stands in for Remote Config's ConfigContainer.Builder.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigBuilder {
    public JSONObject configs = new JSONObject();

    public ConfigContainer build() throws JSONException {
        return new ConfigContainer(configs);
    }
}
