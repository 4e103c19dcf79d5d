// Stand-in for an appcompat menu internal: the popup helper with its close-suppress flag.
package unnamed;

public class ViewObserverHolder {
    public boolean suppressClose;
    public android.view.ViewTreeObserver viewTreeObserver;
    public android.view.ViewTreeObserver.OnGlobalLayoutListener onLayoutListener;
}
