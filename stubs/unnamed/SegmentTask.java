// Stands in for ML Kit's queued model call: runs the callable unless cancelled and completes the task.
package unnamed;

import java.util.concurrent.Callable;

public class SegmentTask implements Runnable {
    public final Object model;
    public final TaskHolder source;
    public final Object resultHolder;
    public final Callable callable;
    public final TaskCompletion completion;
    public final int kind;

    public SegmentTask(Object model, TaskHolder source, Object resultHolder, Callable callable, TaskCompletion completion, int kind) {
        this.model = model;
        this.source = source;
        this.resultHolder = resultHolder;
        this.callable = callable;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (source.task.isCancelled()) {
            completion.task.cancel();
            return;
        }
        try {
            completion.task.setResult(callable.call());
        } catch (Exception e) {
            completion.task.setException(e);
        }
    }
}
