// Stands in for ML Kit's task completion wrapper over a TaskCompletionSource.
package unnamed;

public class TaskCompletion {
    public final TaskHolder holder;
    public final PendingTask task;

    public TaskCompletion(TaskHolder holder) {
        this.holder = holder;
        this.task = holder.task;
    }
}
