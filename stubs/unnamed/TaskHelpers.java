// Stands in for the Play services Tasks.forResult/forException helpers (renamed internal).
package unnamed;

public final class TaskHelpers {
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public static PendingTask forException(Exception e) {
        PendingTask task = new PendingTask();
        task.setException(e);
        return task;
    }
}
