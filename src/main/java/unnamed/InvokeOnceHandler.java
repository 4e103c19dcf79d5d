/*
 * Completion node that runs its callback at most once. It guards the call with a compare-and-swap
 * through Unsafe on a volatile int flag, and it reports true for isOnCancelling.
 */
package unnamed;

public final class InvokeOnceHandler extends CompletionNode {
    public static final long invokedOffset;
    private volatile int _invoked$volatile;
    public final Callback handler;

    static {
        try {
            // The offset is resolved once; any failure is rethrown unchecked and makes class
            // initialization fail.
            invokedOffset = UnsafeHolder.unsafe.objectFieldOffset(InvokeOnceHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public InvokeOnceHandler(Callback handler) {
        this.handler = handler;
        // 0 means the handler has not yet run; only handle moves the flag to 1.
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void handle(Throwable th) {
        // Only the caller whose swap moves the flag from 0 to 1 invokes the handler. A second or
        // concurrent call sees 1 and returns, so two calls with different throwables deliver only
        // the first to win the swap.
        if (UnsafeHolder.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without being declared; the
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
