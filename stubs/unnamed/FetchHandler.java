// Stands in for Remote Config's ConfigFetchHandler: the fetch cache, settings, executor and custom headers.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchHandler {
    public final ConfigCache cache;
    public final ConfigSettings settings;
    public final Executor executor;
    public final Map<String, String> headers = new HashMap<>();

    public FetchHandler(ConfigCache cache, ConfigSettings settings, Executor executor) {
        this.cache = cache;
        this.settings = settings;
        this.executor = executor;
    }
}
