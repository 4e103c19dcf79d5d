// Stand-in for a kotlinx.coroutines internal: the limited-parallelism dispatcher queue.
package unnamed;

public class LimitedTaskQueue {
    public TaskDispatcher dispatcher;
    public final java.util.ArrayDeque<Runnable> queue = new java.util.ArrayDeque<>();

    public synchronized Runnable pollTask() {
        return queue.poll();
    }
}
