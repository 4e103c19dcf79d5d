// Stand-in for the Guava ListenableFuture as the ads SDK shades it.
package unnamed;

public interface ListenableFuture extends java.util.concurrent.Future {
    void addListener(Runnable listener, java.util.concurrent.Executor executor);
}
