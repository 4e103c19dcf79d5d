// Stands in for androidx.core's ViewCompat dispatch helper (renamed internal).
package unnamed;

public final class ViewDispatch {
    public static void dispatchAttached(android.view.View view) {
    }
}
