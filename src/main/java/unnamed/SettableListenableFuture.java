package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class SettableListenableFuture implements ListenableFuture {
    public final FutureDelegate delegate;

    public SettableListenableFuture() {
        FutureDelegate futureDelegate = new FutureDelegate();

        this.delegate = futureDelegate;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    public final boolean setResult(Object obj) {
        FutureDelegate delegate = this.delegate;
        boolean setResult = delegate.set(obj);

        if (!setResult) {
            IllegalStateException illegalStateException = new IllegalStateException("Provided SettableFuture with multiple values.");
            ErrorReporter reporter = ServiceLocator.INSTANCE.errorReporter;
            reporter.report("SettableFuture", illegalStateException);
        }

        return setResult;
    }

    public final void setException(Throwable th) {
        FutureDelegate delegate = this.delegate;
        boolean setResult = delegate.setException(th);

        if (!setResult) {
            IllegalStateException illegalStateException = new IllegalStateException("Provided SettableFuture with multiple values.");
            ErrorReporter reporter = ServiceLocator.INSTANCE.errorReporter;
            reporter.report("SettableFuture", illegalStateException);
        }
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        Object delegateGet = this.delegate.get();
        return delegateGet;
    }

    @Override
    public final boolean isCancelled() {
        Object value = this.delegate.value;
        boolean isInstance = value instanceof CancelledMarker;
        return isInstance;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) {
        Object delegateGet = this.delegate.get(j, timeUnit);
        return delegateGet;
    }
}
