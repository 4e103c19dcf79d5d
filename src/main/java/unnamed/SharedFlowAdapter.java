/*
 * Exposes a SharedFlow as a fusible, cancellable Flow: collect forwards straight to the shared
 * flow, and fuse passes this adapter with the requested context, capacity and overflow policy to
 * FlowFusion. As with any SharedFlow, collecting it does not complete normally.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class SharedFlowAdapter implements FusibleFlow, Flow, kotlinx.coroutines.flow.CancellableFlow {
    public final kotlinx.coroutines.flow.SharedFlow sharedFlow;

    public SharedFlowAdapter(kotlinx.coroutines.flow.SharedFlow flow) {
        this.sharedFlow = flow;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return FlowFusion.fuse(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.sharedFlow.collect(flowCollector, continuation);
    }
}
