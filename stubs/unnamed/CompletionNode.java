// Stands in for kotlinx.coroutines' internal JobNode (renamed internal).
package unnamed;

public abstract class CompletionNode {
    public BaseJob job;

    public abstract boolean isOnCancelling();

    public void invoke(Throwable cause) {
        handle(cause);
    }

    public void handle(Throwable cause) {
    }

    public BaseJob getJob() {
        return job;
    }
}
