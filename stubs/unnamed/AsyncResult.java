// Stands in for the Play services Task: completes once with a result or an exception and calls its listeners.
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class AsyncResult {
    public interface OnComplete {
        void onComplete(AsyncResult task);
    }

    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    /**
     * A canceled task gives null here, while the Play services Task throws CancellationException.
     */
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Completing twice returns false, like TaskCompletionSource.trySetResult, whereas
     * TaskCompletionSource.setResult throws in that case.
     */
    public final boolean setResult(Object value) {
        return finish(value, null, false);
    }

    public final boolean setException(Exception error) {
        return finish(null, error, false);
    }

    public final boolean cancel() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception error, boolean cancel) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    private AsyncResult listen(Executor executor, Runnable call) {
        Runnable dispatch = () -> executor.execute(call);
        synchronized (this) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    public AsyncResult addSuccessListener(Executor executor, OnSuccessListener listener) {
        return listen(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    public AsyncResult addFailureListener(Executor executor, OnFailureListener listener) {
        return listen(executor, () -> {
            if (getException() != null) {
                listener.onFailure(exception);
            }
        });
    }

    public AsyncResult addOnCompleteListener(Executor executor, OnComplete listener) {
        return listen(executor, () -> listener.onComplete(this));
    }
}
