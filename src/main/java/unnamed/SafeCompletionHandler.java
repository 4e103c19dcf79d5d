/*
 * Handler for a job that is cancelling: it cancels a CancellableWaiter with the cause the waiter
 * computes for that job. For a reusable waiter it first updates the ReusableContinuation state
 * with compare-and-swap. If the state holds the reserved marker, the cause is stored there and the
 * handler returns without cancelling; an existing Throwable also ends the handler; any other state
 * is cleared to null and cancellation goes ahead. A waiter that is not reusable is detached after
 * cancellation.
 */
package unnamed;

import sun.misc.Unsafe;

public final class SafeCompletionHandler extends CompletionNode {

    public final CancellableWaiter future;

    public SafeCompletionHandler(CancellableWaiter future) {
        this.future = future;
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        BaseJob job = getJob();
        CancellableWaiter waiter = this.future;

        Throwable cause = waiter.getCancellationCause(job);
        if (waiter.isReusable()) {
            // A reserved slot keeps the cause for later; otherwise the slot is cleared and the waiter is cancelled now
            ReusableContinuation node = (ReusableContinuation) waiter.delegate;
            long property = ReusableContinuation.stateOffset;
            loop:
            while (true) {
                Object value = UnsafeHolder.unsafe.getObjectVolatile(node, property);
                MarkerSymbol expected = ContinuationMarkers.reservedMarker;
                if (kotlin.jvm.internal.Intrinsics.areEqual(value, expected)) {
                    // Retries the swap only while the state still holds the marker; any change
                    // sends the outer loop back to read the state again.
                    do {
                        Unsafe unsafe = UnsafeHolder.unsafe;
                        if (unsafe.compareAndSwapObject(node, ReusableContinuation.stateOffset, expected, cause)) {
                            return;
                        }
                    } while (UnsafeHolder.unsafe.getObjectVolatile(node, property) == expected);
                } else if (value instanceof Throwable) {
                    // A cause is already stored, so the waiter is left as it is.
                    return;
                } else {
                    do {
                        Unsafe unsafe = UnsafeHolder.unsafe;
                        if (unsafe.compareAndSwapObject(node, ReusableContinuation.stateOffset, value, null)) {
                            break loop;
                        }
                    } while (UnsafeHolder.unsafe.getObjectVolatile(node, property) == value);
                }
            }
        }
        waiter.cancel(cause);
        if (!waiter.isReusable()) {
            waiter.detach();
        }
    }
}
