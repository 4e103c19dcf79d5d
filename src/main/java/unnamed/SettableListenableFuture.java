/*
 * ListenableFuture completed by hand: setResult and setException pass the outcome to a
 * FutureDelegate, which also holds listeners and serves get, cancel and isDone. A completion the
 * delegate rejects isn't thrown; an IllegalStateException is reported through the ServiceLocator
 * error reporter instead.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class SettableListenableFuture implements ListenableFuture {
    public final FutureDelegate delegate;

    public SettableListenableFuture() {
        this.delegate = new FutureDelegate();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    public final boolean setResult(Object value) {
        // Returns whether the delegate accepted the value; on false the report is made before
        // returning.
        boolean wasSet = this.delegate.set(value);

        if (!wasSet) {
            IllegalStateException illegalStateException = new IllegalStateException("Provided SettableFuture with multiple values.");
            ErrorReporter reporter = ServiceLocator.INSTANCE.errorReporter;
            reporter.report("SettableFuture", illegalStateException);
        }

        return wasSet;
    }

    /**
     * Unlike setResult, the delegate's answer is not returned, so callers learn of a rejected
     * exception only through the report.
     */
    public final void setException(Throwable throwable) {
        boolean wasSet = this.delegate.setException(throwable);

        if (!wasSet) {
            IllegalStateException illegalStateException = new IllegalStateException("Provided SettableFuture with multiple values.");
            ErrorReporter reporter = ServiceLocator.INSTANCE.errorReporter;
            reporter.report("SettableFuture", illegalStateException);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the type of the delegate's stored value rather than asked of
        // the delegate.
        return this.delegate.value instanceof CancelledMarker;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) {
        return this.delegate.get(timeout, timeUnit);
    }
}
