// Stands in for kotlinx-coroutines-android's asHandler helper (renamed internal).
package unnamed;

public final class HandlerFactory {
    public static android.os.Handler create(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }
}
