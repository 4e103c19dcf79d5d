// Stands in for the atomicfu Unsafe holder compiled into kotlinx.coroutines (renamed internal).
package unnamed;

public final class UnsafeHolder {
    public static final sun.misc.Unsafe unsafe = UnsafeAccess.memory.unsafe;
}
