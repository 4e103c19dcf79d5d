// Stands in for androidx.work.ListenableWorker (work-runtime AAR): context, parameters and the Result type.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters parameters;

    /**
     * No null checks here; the real constructor throws IllegalArgumentException for a null context
     * or parameters.
     */
    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public final java.util.UUID getId() {
        return parameters.id;
    }

    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }
    }
}
