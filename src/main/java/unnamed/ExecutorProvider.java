/*
 * Builds and holds one set of executors and indexed helpers per instance; the AppComponent
 * argument is not read.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorProvider {
    public final ExecutorService ioExecutor;
    public final TaskScheduler scheduler;
    public final ExecutorService backgroundExecutor;
    public final IndexedAction cache;
    public final ViewCallback queue;
    public final IndexedHandler pool;

    public ExecutorProvider(final AppComponent argArg) {
        // The two executors come from the same factory, with false for I/O and true for background
        // work.
        ioExecutor = ExecutorFactory.create(false);
        scheduler = DefaultScheduler.INSTANCE;
        backgroundExecutor = ExecutorFactory.create(true);
        cache = new IndexedAction(14);
        queue = new ViewCallback(7);
        pool = new IndexedHandler(9);
    }
}
