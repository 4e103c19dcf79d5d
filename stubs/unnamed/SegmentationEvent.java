// Stand-in for an ML Kit internal: a segmentation log event and its context.
package unnamed;

public class SegmentationEvent {
    public Object context;
    public Object event;
}
