// Stands in for the Play services Tasks helpers (Tasks.forException).
package unnamed;

public final class TaskResults {
    public static AsyncResult forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }
}
