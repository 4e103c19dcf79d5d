// Stands in for the Play services Task implementation (the task a TaskCompletionSource owns).
package unnamed;

import java.util.concurrent.Executor;

public class PendingTask extends AsyncResult {
    public interface Continuation {
        Object then(PendingTask task) throws Exception;
    }

    public interface SuccessContinuation {
        PendingTask then(Object result) throws Exception;
    }

    public interface CompleteListener {
        void onComplete(PendingTask task);
    }

    public PendingTask continueWith(Executor executor, Continuation continuation) {
        PendingTask next = new PendingTask();
        addOnCompleteListener(executor, t -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public PendingTask onSuccessTask(Executor executor, SuccessContinuation continuation) {
        PendingTask next = new PendingTask();
        addOnCompleteListener(executor, t -> {
            if (!isSuccessful()) {
                // A canceled source fails the result with CancellationException here; in Play
                // services the returned task is canceled instead.
                next.setException(getException() != null ? getException() : new java.util.concurrent.CancellationException());
                return;
            }
            try {
                PendingTask inner = continuation.then(getResult());
                inner.addOnCompleteListener(Runnable::run, i -> {
                    if (inner.isSuccessful()) {
                        next.setResult(inner.getResult());
                    } else {
                        next.setException(inner.getException() != null ? inner.getException() : new java.util.concurrent.CancellationException());
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    // Calls the listener on the main thread once the task is complete.
    public PendingTask addListener(android.app.Activity activity, CompleteListener listener) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        // The activity is ignored, unlike Play services, which removes the listener on the
        // activity's onStop.
        addOnCompleteListener(main::post, t -> listener.onComplete(this));
        return this;
    }

    public final void complete() {
        setResult(null);
    }

    public final boolean isCancelled() {
        return isCanceled();
    }

    public void run() {
    }
}
