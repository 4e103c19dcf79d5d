// Stand-in for the Play services Tasks continueWith runner.
package unnamed;

/**
 * Only holds its fields and never runs the continuation.
 */
public class ContinuationRunner {
    public final Continuation continuation;
    public final PendingTask result;

    public ContinuationRunner(Continuation continuation, PendingTask result) {
        this.continuation = continuation;
        this.result = result;
    }

    public interface Continuation {
        Object then(PendingTask task) throws Exception;
    }
}
