// Stands in for WorkManager's combine transform in WorkConstraintsTracker.track (AAR-only, not served).
package androidx.work.impl.constraints;

public final class WorkConstraintsTracker$track$$inlined$combine$1$3 implements kotlin.jvm.functions.Function3 {
    public final Object completion;

    public WorkConstraintsTracker$track$$inlined$combine$1$3(Object completion) {
        this.completion = completion;
    }

    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        // Always throws, unlike WorkManager, whose transform emits the combined constraint state.
        throw new UnsupportedOperationException("WorkManager constraint tracking is not available");
    }
}
