// Stands in for kotlinx.coroutines' internal CancellableContinuationImpl (renamed internal).
package unnamed;

public abstract class CancellableWaiter {
    public Object delegate;

    public abstract Throwable getCancellationCause(BaseJob job);

    public abstract boolean isReusable();

    public abstract void cancel(Throwable cause);

    public abstract void detach();
}
