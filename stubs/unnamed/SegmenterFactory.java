// Stands in for ML Kit's selfie SegmenterFactory: builds the tree's ImageSegmenter for the options.
package unnamed;

public final class SegmenterFactory {
    public final Object create(SegmenterOptions options) {
        return new ImageSegmenter(ComponentContext.getInstance(), options, MetricsLoggerProvider.get());
    }
}
