// Stands in for an androidx holder of a cached ViewTreeObserver and its layout listener (renamed internal).
package unnamed;

public class LayoutObserverHolder {
    public android.view.ViewTreeObserver viewTreeObserver;
    public android.view.ViewTreeObserver.OnGlobalLayoutListener onLayoutListener;
}
