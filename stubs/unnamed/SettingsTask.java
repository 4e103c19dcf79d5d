// Stands in for Remote Config's setConfigSettingsAsync step: stores the minimum fetch interval.
package unnamed;

import java.util.concurrent.Callable;

public final class SettingsTask implements Callable<Object> {
    public final int kind;
    public final RemoteConfigValues config;
    public final LongValue settings;

    public SettingsTask(int kind, RemoteConfigValues config, LongValue settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only this key is written, and kind is never read, whereas Remote Config's
        // setConfigSettingsAsync also stores the fetch timeout.
        config.fetchHandler.settings.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.value).commit();
        return null;
    }
}
