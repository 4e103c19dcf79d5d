// Stands in for ML Kit segmentation's aggregated-log task: hands its record to the logger's transport.
package unnamed;

public class MetricsTask implements Runnable {
    public final MetricsLogger logger;
    public final Object eventType;
    public final StatusPacket packet;
    public final long durationMs;
    public final ExtraInfo extra;

    public MetricsTask(MetricsLogger logger, Object eventType, StatusPacket packet, long durationMs, ExtraInfo extra) {
        this.logger = logger;
        this.eventType = eventType;
        this.packet = packet;
        this.durationMs = durationMs;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (logger.transport != null) {
            logger.transport.send(this);
        }
    }
}
