// Stands in for kotlinx-coroutines-android's HandlerContext (renamed internal).
package unnamed;

/**
 * Only stores the handler and flag, whereas HandlerContext would post blocks to that handler.
 */
public class LooperDispatcher {
    public final android.os.Handler handler;
    public final boolean invokeImmediately;

    public LooperDispatcher(android.os.Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }
}
