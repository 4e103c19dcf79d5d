// Stands in for androidx.transition's ViewGroupUtils.suppressLayout (renamed internal).
package unnamed;

public final class LayoutSuppressor {
    public static void setSuppressed(android.view.ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
