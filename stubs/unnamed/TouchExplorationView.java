// Stands in for a material view that tracks touch exploration (renamed internal).
package unnamed;

public class TouchExplorationView extends android.view.View {
    public android.view.accessibility.AccessibilityManager accessibilityManager;
    public android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener touchListener;

    public TouchExplorationView(android.content.Context context) {
        super(context);
    }
}
