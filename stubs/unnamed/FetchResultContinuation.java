// Stands in for Remote Config's indexed task continuations (renamed internal).
package unnamed;

public class FetchResultContinuation implements PendingTask.SuccessContinuation {
    public final Object value;
    public final int kind;

    public FetchResultContinuation(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public PendingTask then(Object result) {
        return TaskHelpers.forResult(value);
    }
}
