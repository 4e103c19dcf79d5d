// Stands in for androidx.transition's TransitionValues as the pre-draw matcher sees it (renamed internal).
package unnamed;

public class ViewValues {
    public final android.view.View view;

    public ViewValues(android.view.View view) {
        this.view = view;
    }
}
