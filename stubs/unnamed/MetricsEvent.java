// Stands in for ML Kit segmentation's log event builder (also its inference details record).
package unnamed;

public class MetricsEvent extends SegmentationContext {
    public final int type;
    public Object kind;
    public Object payload;
    public Object status;
    public Object firstInference;
    public long durationMs;

    public MetricsEvent(int type) {
        this.type = type;
    }
}
