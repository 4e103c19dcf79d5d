// Stands in for ML Kit segmentation's create-event builder (segmenter type, options info).
package unnamed;

public class EventBuilder extends SegmentationContext {
    public final int kind;
    public Object segmenterType;
    public Object optionsInfo;

    public EventBuilder(int kind) {
        this.kind = kind;
    }
}
