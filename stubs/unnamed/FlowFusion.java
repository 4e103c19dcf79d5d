// Stands in for kotlinx.coroutines' fuseSharedFlow as the shaded code calls it (renamed internal).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class FlowFusion {
    public static Flow fuse(Flow flow, kotlin.coroutines.CoroutineContext context, int capacity, BufferOverflow overflow) {
        if ((capacity == 0 || capacity == -3) && overflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        return new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, context, capacity, overflow);
    }
}
