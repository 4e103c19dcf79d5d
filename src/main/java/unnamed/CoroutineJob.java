/*
 * Declares a job contract as a coroutine context element. It covers lifecycle queries and start,
 * cancellation with a cause, attaching child jobs, completion and cancel handlers that return
 * Disposable handles, and a join that takes a continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends kotlin.coroutines.CoroutineContext.Element {
    void cancel(CancellationException cause);

    ChildHandle attachChild(BaseJob child);

    boolean isActive();

    boolean isCancelled();

    boolean start();

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    CancellationException getCancellationException();

    Disposable invokeOnCancel(CompletionHandler handler);

    Object awaitJoin(SuspendContinuation continuation);
}
