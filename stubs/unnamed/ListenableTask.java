// Stand-in for a library internal: a listenable future awaited by a coroutine.
package unnamed;

public class ListenableTask extends java.util.concurrent.FutureTask {
    public ListenableTask(java.util.concurrent.Callable callable) {
        super(callable);
    }
}
