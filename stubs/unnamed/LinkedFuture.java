// Stand-in for a library internal: a future whose cancellation is forwarded.
package unnamed;

public class LinkedFuture extends java.util.concurrent.FutureTask {
    public LinkedFuture(java.util.concurrent.Callable callable) {
        super(callable);
    }
}
