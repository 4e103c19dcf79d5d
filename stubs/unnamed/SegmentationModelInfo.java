// Stand-in for an ML Kit internal: the segmentation model info.
package unnamed;

public class SegmentationModelInfo {
    public String name;
}
