// Stand-in for the androidx ViewCompat.
package unnamed;

public final class ViewSupport {
    public static final java.util.WeakHashMap viewRegistry = new java.util.WeakHashMap();
}
