// Stands in for the UMP SDK's request-time tracker.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public class RequestTracker {
    public final AtomicReference<Queue<Long>> requestTimes = new AtomicReference<>(new ArrayDeque<>());
}
