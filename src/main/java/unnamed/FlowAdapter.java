/*
 * A Flow whose collect behaviour is picked by an integer type fixed at construction and applied to
 * a source object whose expected class depends on that type. Three of the branches collect the
 * source as a Flow through a wrapping collector, one emits the source itself, and the default
 * combines a Flow array through kotlinx combineInternal. Each branch passes a COROUTINE_SUSPENDED
 * result through and returns Unit otherwise.
 */
package unnamed;

import androidx.work.impl.constraints.WorkConstraintsTracker$track$$inlined$combine$1$3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter implements Flow {
    /**
     * Selects the collect branch; if the source's runtime class does not fit the chosen branch,
     * the cast fails with ClassCastException only when collect runs.
     */
    public final int type;
    public final Object source;

    public FlowAdapter(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.type;
        Object obj = this.source;
        // Types 0 and 1 wrap the collector differently around a Flow; 2 emits source
        // once as a value; 3 wraps a Flow; any other type combines a Flow array.
        switch (i) {
            case 0:
                Object objCollect = ((Flow) obj).collect(new androidx.work.impl.workers.a(collector), continuation);
                // Passing COROUTINE_SUSPENDED back unchanged lets the caller's coroutine resume
                // later; any other result is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = ((Flow) obj).collect(new androidx.datastore.core.e(collector), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objEmit = collector.emit(obj, continuation);
                return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
            case 3:
                Object objCollect3 = ((Flow) obj).collect(new ForwardingFlowCollector(collector), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            default:
                Flow[] flows = (Flow[]) obj;
                // The same flows array goes to combineInternal directly and is also wrapped in a
                // FlowArraySupplier built with 0.
                Object objA = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, new FlowArraySupplier(flows, 0), new WorkConstraintsTracker$track$$inlined$combine$1$3(null), continuation);
                return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
        }
    }
}
