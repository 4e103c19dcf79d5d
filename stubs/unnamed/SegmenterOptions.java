// Stands in for ML Kit's SelfieSegmenterOptions (detector mode and executor).
package unnamed;

import java.util.concurrent.Executor;

public class SegmenterOptions {
    public final int mode;
    public final Executor executor;

    public SegmenterOptions(SegmenterOptionsBuilder builder) {
        this.mode = builder.detectorMode;
        this.executor = builder.executor;
    }
}
