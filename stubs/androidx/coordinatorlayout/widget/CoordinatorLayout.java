// Stand-in for the androidx CoordinatorLayout (AAR only): its last insets (p) and top-inset flag (q).
package androidx.coordinatorlayout.widget;

public class CoordinatorLayout extends android.view.ViewGroup {
    public Object p;
    public boolean q;

    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }

    /**
     * Empty here, whereas the real CoordinatorLayout lays out its children.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
