// Stands in for ML Kit's ExecutorSelector: supplies a background executor when the options name none.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class ExecutorSelector {
    private Executor shared;
    public final Supplier<Executor> executorProvider = () -> {
        synchronized (this) {
            if (shared == null) {
                shared = Executors.newSingleThreadExecutor();
            }
            return shared;
        }
    };
}
