// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class TaskQueue {
    public int finished;

    public void onFinished() {
        finished++;
    }

    // ML Kit's TaskQueue: hands each task to the executor it comes with.
    public void enqueue(Runnable task, java.util.concurrent.Executor executor) {
        // Hands each task straight to its executor, so tasks can overlap, whereas ML Kit's
        // TaskQueue runs its tasks one after another.
        executor.execute(task);
    }
}
