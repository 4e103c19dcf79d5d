// Stands in for ML Kit's MobileVisionBase: closed flag, model loader, executor and cancellation.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DetectorBase {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final CancellationSource cancellationSource = new CancellationSource();
    public final Executor executor;
    public ModelLoader loader;

    protected DetectorBase(ModelLoader loader, Executor executor) {
        this.loader = loader;
        this.executor = executor;
    }
}
