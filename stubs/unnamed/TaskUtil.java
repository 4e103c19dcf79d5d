// Stands in for the Play services Tasks helpers (forResult, call).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskUtil {
    private TaskUtil() {
    }

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    /**
     * A null callable fails the task here, while Tasks.call throws at once.
     */
    public static PendingTask call(Callable callable, Executor executor) {
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
