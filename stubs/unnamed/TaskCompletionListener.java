// Stands in for ML Kit's executor wrapper that fails the task when its executor refuses work.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class TaskCompletionListener implements Executor {
    public final Executor executor;
    public final TaskHolder source;
    public final Object resultHolder;
    public final TaskCompletion completion;

    public TaskCompletionListener(Executor executor, TaskHolder source, Object resultHolder, TaskCompletion completion) {
        this.executor = executor;
        this.source = source;
        this.resultHolder = resultHolder;
        this.completion = completion;
    }

    @Override
    public void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            if (source.task.isCancelled()) {
                completion.task.cancel();
            } else {
                completion.task.setException(e);
            }
        }
    }
}
