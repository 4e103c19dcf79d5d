// Stands in for Remote Config's task continuations that turn a finished step into a completed Task<Void>.
package unnamed;

public final class TaskTransform implements PendingTask.SuccessContinuation {
    public final int kind;

    public TaskTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingTask then(Object result) {
        return TaskUtil.forResult(null);
    }
}
