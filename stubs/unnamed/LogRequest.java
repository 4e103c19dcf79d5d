// Stands in for the Play services TelemetryData (a list of log events).
package unnamed;

public class LogRequest {
    public final int kind;
    public final java.util.List events;

    public LogRequest(int kind, java.util.List events) {
        this.kind = kind;
        this.events = events;
    }
}
