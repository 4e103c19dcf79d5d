// Stand-in for the androidx CoordinatorLayout.LayoutParams.
package unnamed;

public class ChildLayoutParams extends android.view.ViewGroup.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
