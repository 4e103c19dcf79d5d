// Stand-in for an ML Kit internal: the segmentation event context.
package unnamed;

public class SegmentationContext {
    public Object options;
    public Object model;
}
