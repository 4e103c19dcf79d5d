package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedFlowAdapter implements FusibleFlow, Flow, FlowProducer {
    public final kotlinx.coroutines.flow.v sharedFlow;

    public SharedFlowAdapter(kotlinx.coroutines.flow.v flow) {
        this.sharedFlow = flow;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return FlowFusion.fuse(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return kotlinx.coroutines.flow.v.k(this.sharedFlow, flowCollector, continuation);
    }
}
