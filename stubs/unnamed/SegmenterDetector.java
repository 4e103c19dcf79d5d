// Stands in for ML Kit's SegmenterImpl: a detector whose model loader is the tree's ImageSegmenter.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class SegmenterDetector extends DetectorBase implements ModelLoader {
    public final ImageSegmenter segmenter;

    public SegmenterDetector(ImageSegmenter segmenter, Executor executor) {
        super(null, executor);
        this.segmenter = segmenter;
        this.loader = this;
        // Pins the model while this detector is open, as runOnExecutor requires.
        segmenter.pendingCount.incrementAndGet();
    }

    @Override
    public AsyncResult callAfterLoad(Executor executor, Callable callable, CancelToken token) {
        return segmenter.runOnExecutor(executor, callable, token);
    }
}
