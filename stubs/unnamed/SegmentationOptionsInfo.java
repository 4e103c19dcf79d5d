// Stands in for ML Kit segmentation's built options info.
package unnamed;

public class SegmentationOptionsInfo {
    public final Object value;

    public SegmentationOptionsInfo(Object value) {
        this.value = value;
    }
}
