// Stands in for Remote Config's ConfigMetadataClient: the settings prefs.
package unnamed;

import android.content.SharedPreferences;

public final class ConfigSettings {
    public final SharedPreferences prefs;

    public ConfigSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
