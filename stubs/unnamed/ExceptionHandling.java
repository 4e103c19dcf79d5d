// Stand-in for a kotlinx.coroutines internal: handleCoroutineException.
package unnamed;

public final class ExceptionHandling {
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
