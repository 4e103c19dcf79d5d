// Stand-in for a kotlinx.coroutines internal: a cancellable continuation.
package unnamed;

public interface ResumableCall {
    boolean cancel(Throwable cause);

    void resumeWith(Object result);
}
