// Stand-in for an ML Kit internal: the segmentation metrics logger.
package unnamed;

public class MetricsLogger {
    public static com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzav cachedLanguages;
    public String appId;
    public String appVersion;
    public com.google.common.base.Optional versionOverride = com.google.common.base.Optional.absent();
    public VersionProvider versionProvider;
    public Object flags;
    public Transport transport;
    public final java.util.HashMap lastLogTimes = new java.util.HashMap();

    // At most one event of a type every 30 seconds.
    public synchronized boolean shouldLog(Object eventType, long now) {
        Long last = (Long) lastLogTimes.get(eventType);
        return last == null || now - last > 30000L;
    }

    public String getVersion() {
        return versionProvider.getVersion();
    }

    public String sessionId() {
        return getVersion();
    }

    public interface VersionProvider {
        String getVersion();
    }

    public interface Transport {
        void send(Object event);
    }
}
