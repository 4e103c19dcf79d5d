// Stands in for ML Kit's log event: a wrapped event builder, or a telemetry record of nine values.
package unnamed;

public class LogEvent extends SegmentationEvent {
    public final Object[] values;

    public LogEvent(Object builder, int kind) {
        this.context = builder;
        this.values = new Object[]{kind};
    }

    public LogEvent(int code, int errorCode, int status, long durationMs, long timeMillis, Object name, Object detail, int kind, int extra) {
        this.values = new Object[]{code, errorCode, status, durationMs, timeMillis, name, detail, kind, extra};
    }
}
