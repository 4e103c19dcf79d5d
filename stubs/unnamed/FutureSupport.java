// Stand-in for a library internal: getting a done future's value.
package unnamed;

public final class FutureSupport {
    public static Object getResult(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future);
    }
}
