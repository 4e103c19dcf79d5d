// Stand-in for the Guava AbstractFuture as the ads SDK shades it: a settable future.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class FutureDelegate {
    public volatile Object value;
    private boolean done;
    private final List<Object[]> listeners = new ArrayList<>();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private boolean complete(Object result) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toRun) {
            ((Executor) l[1]).execute((Runnable) l[0]);
        }
        return true;
    }

    public boolean set(Object result) {
        return complete(result);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    public boolean cancel(boolean interrupt) {
        return complete(new CancelledMarker(interrupt));
    }

    public synchronized boolean isDone() {
        return done;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return unwrap();
    }

    /**
     * Unlike Guava, a timeout, an interrupt or a failure here all surface as an unchecked
     * IllegalStateException that wraps the TimeoutException, InterruptedException or
     * ExecutionException; a cancellation still throws CancellationException.
     */
    public synchronized Object get(long timeout, TimeUnit unit) {
        long end = System.nanoTime() + unit.toNanos(timeout);
        try {
            while (!done) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new IllegalStateException(new java.util.concurrent.TimeoutException());
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return unwrap();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object unwrap() throws ExecutionException {
        if (value instanceof CancelledMarker) {
            throw new java.util.concurrent.CancellationException();
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        return value;
    }
}
