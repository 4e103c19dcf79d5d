// Stands in for ML Kit segmentation's log event wrapper around an event builder.
package unnamed;

public class EventWrapper extends SegmentationEvent {
    public final int kind;

    public EventWrapper(Object builder, int kind) {
        this.context = builder;
        this.kind = kind;
    }
}
