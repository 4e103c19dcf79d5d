// Stands in for Crashlytics' uncaught exception handler (renamed internal).
package unnamed;

public class ExceptionHandler {
    public final java.util.concurrent.atomic.AtomicBoolean busy = new java.util.concurrent.atomic.AtomicBoolean();
}
