// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ChainedFuture extends AsyncResult {
    public Object source;
    public Object callback;
    public java.util.concurrent.Executor executor;

    public ChainedFuture() {
    }

    public ChainedFuture(Object source, Object callback, java.util.concurrent.Executor executor) {
        this.source = source;
        this.callback = callback;
        this.executor = executor;
    }
}
