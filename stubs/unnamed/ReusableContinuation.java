// Stands in for kotlinx.coroutines' internal DispatchedContinuation (renamed internal).
package unnamed;

public class ReusableContinuation {
    public volatile Object state;
    public static final long stateOffset = offset();

    private static long offset() {
        try {
            return UnsafeAccess.memory.unsafe.objectFieldOffset(ReusableContinuation.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
