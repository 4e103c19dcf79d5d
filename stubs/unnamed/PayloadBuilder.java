// Stands in for ML Kit segmentation's log payload builder.
package unnamed;

public class PayloadBuilder {
    public Object details;
    public Object imageInfo;
    public Object maskConfig;
}
