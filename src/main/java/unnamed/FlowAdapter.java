package unnamed;

import androidx.work.impl.constraints.WorkConstraintsTracker$track$$inlined$combine$1$3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The class expected in source depends on type, and a mismatch surfaces as a ClassCastException
 * only when collect runs.
 */
public final class FlowAdapter implements AsyncFlow {
    public final int type;
    public final Object source;

    public FlowAdapter(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final Object collect(AsyncFlowCollector collector, CoroutineContinuation continuation) {
        int i = this.type;
        Object obj = this.source;
        // Types 0 and 1 wrap the collector differently around a CollectableFlow; 2 emits source
        // once as a value; 3 wraps an AsyncFlow; any other type combines an AsyncFlow array.
        switch (i) {
            case 0:
                Object objCollect = ((CollectableFlow) obj).collect(new androidx.work.impl.workers.a(collector), continuation);
                // COROUTINE_SUSPENDED must pass through so the caller suspends; every other result
                // becomes Unit.INSTANCE.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = ((CollectableFlow) obj).collect(new androidx.datastore.core.e(collector), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objEmit = collector.emit(obj, continuation);
                return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
            case 3:
                Object objCollect3 = ((AsyncFlow) obj).collect(new kotlinx.coroutines.flow.s(collector), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            default:
                AsyncFlow[] flows = (AsyncFlow[]) obj;
                Object objA = kotlinx.coroutines.flow.internal.f.a(flows, new FlowArraySupplier(flows, 0), new WorkConstraintsTracker$track$$inlined$combine$1$3(null), collector, continuation);
                return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
        }
    }
}
