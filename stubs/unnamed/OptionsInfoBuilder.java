// Stands in for ML Kit segmentation's options-info builder.
package unnamed;

public class OptionsInfoBuilder {
    public Object config;
}
