// Stands in for ML Kit's detector call: loads the segmenter graph once, then answers the image's mask.
package unnamed;

import java.util.concurrent.Callable;

public final class DetectCallable implements Callable {
    public final int kind;
    public final DetectorBase detector;
    public final BitmapHolder image;

    public DetectCallable(int kind, DetectorBase detector, BitmapHolder image) {
        this.kind = kind;
        this.detector = detector;
        this.image = image;
    }

    @Override
    public Object call() throws Exception {
        ImageSegmenter segmenter = ((SegmenterDetector) detector).segmenter;
        segmenter.initSegmenter();
        SegmentationResult mask = segmenter.segment(image);
        return new SegmentationOutput(mask.getBuffer(), mask.getWidth(), mask.getHeight());
    }
}
