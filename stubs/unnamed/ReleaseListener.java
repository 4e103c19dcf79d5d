// Stands in for ML Kit's telemetry completion listener: records when the report was sent.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class ReleaseListener implements AsyncResult.OnComplete {
    public final StatsCollector collector;
    public final long time;
    public final int kind;

    public ReleaseListener(StatsCollector collector, long time, int kind) {
        this.collector = collector;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void onComplete(AsyncResult task) {
        ((AtomicLong) collector.value).set(time);
    }
}
