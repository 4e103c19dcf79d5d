// Stand-in for a kotlinx.coroutines internal: the dispatcher under a limited queue.
package unnamed;

public class TaskDispatcher {
    public boolean isDispatchNeeded(Object context) {
        return true;
    }

    /**
     * Runs the block at once on the calling thread, unlike Dispatchers.Default or IO, which queue
     * it for their own threads.
     */
    public void dispatch(Object context, Runnable block) {
        block.run();
    }
}
