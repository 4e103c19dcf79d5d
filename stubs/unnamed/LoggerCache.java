// Stands in for ML Kit's LazyInstanceMap of vision-common loggers.
package unnamed;

import java.util.HashMap;

public class LoggerCache {
    public final int kind;
    private final HashMap<Object, Object> loggers = new HashMap<>();

    public LoggerCache(int kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        Object logger = loggers.get(key);
        if (logger == null) {
            logger = new VisionCommonLogger(null);
            loggers.put(key, logger);
        }
        return logger;
    }
}
