// Stands in for ML Kit segmentation's shared logger accessor.
package unnamed;

public final class MetricsLoggerProvider {
    private static MetricsLogger logger;

    public static synchronized MetricsLogger get() {
        if (logger == null) {
            logger = new MetricsLogger();
            logger.versionProvider = VersionLookup.INSTANCE;
            logger.transport = new EventTransport();
        }
        return logger;
    }
}
