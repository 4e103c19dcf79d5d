// Stands in for material's touch-exploration listener (renamed internal).
package unnamed;

public interface TouchExplorationListener extends android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener {
}
