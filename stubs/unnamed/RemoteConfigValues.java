// Stands in for FirebaseRemoteConfig: answers activated values, then the defaults the app set; no backend.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class RemoteConfigValues {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public final Context context;
    public final Executor executor = Runnable::run;
    public final ConfigCache defaultConfigs = new ConfigCache();
    public final ConfigCache activatedConfigs = new ConfigCache();
    public final FetchHandler fetchHandler;

    public RemoteConfigValues(Context context) {
        this.context = context;
        fetchHandler = new FetchHandler(new ConfigCache(), new ConfigSettings(context.getSharedPreferences("frc_settings", 0)), executor);
    }

    private String value(String key) {
        String v = ConfigContainer.valueOf(activatedConfigs.peek(), key);
        return v != null ? v : ConfigContainer.valueOf(defaultConfigs.peek(), key);
    }

    public String getString(String key) {
        String v = value(key);
        return v != null ? v : "";
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        // A non-boolean activated value gives false, not the default as in FirebaseRemoteConfig.
        return v != null && TRUE.matcher(v).matches();
    }

    public long getLong(String key) {
        String v = value(key);
        try {
            return v != null ? Long.parseLong(v) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // Activates what the last fetch left in the fetch cache; answers false when there is nothing.
    public PendingTask activate() {
        ConfigContainer fetched = fetchHandler.cache.peek();
        if (fetched == null) {
            return TaskUtil.forResult(false);
        }
        // Repeats on every call; FirebaseRemoteConfig answers false when the fetch is not newer.
        activatedConfigs.put(fetched);
        return TaskUtil.forResult(true);
    }
}
