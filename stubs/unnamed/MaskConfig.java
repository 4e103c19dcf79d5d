// Stands in for ML Kit segmentation's logged options record built from the segmenter options.
package unnamed;

public class MaskConfig {
    public final Object options;

    public MaskConfig(Object options) {
        this.options = options;
    }
}
