// Stands in for ML Kit's telemetry logger (client and last-report time), also built as a plain two-value record.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class StatsCollector {
    public final int kind;
    public Object target;
    public Object value;

    public StatsCollector(android.content.Context context, int kind) {
        this.kind = kind;
        this.target = new MetricsClient(context);
        this.value = new AtomicLong(-1L);
    }

    public StatsCollector(int kind, boolean unused) {
        this.kind = kind;
    }
}
