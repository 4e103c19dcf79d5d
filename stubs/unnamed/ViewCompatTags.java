// Stands in for androidx.core's ViewCompat static tables (renamed internal).
package unnamed;

public final class ViewCompatTags {
    public static final java.util.WeakHashMap tags = new java.util.WeakHashMap();
}
