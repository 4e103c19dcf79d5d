/*
 * One attach-state listener class that serves several targets chosen by kind: 0 a
 * ViewObserverHolder, 1 a TouchExplorationView, 2 a View to dispatch on attach, 3 and 4 the
 * Material hide-on-scroll behaviors, and any other value a LayoutObserverHolder. target must have
 * the type its kind's branch casts to. On attach, only kinds 1 and 2 act. On detach, the observer
 * kinds remove their global layout listener and unregister this listener, while kinds 1, 3 and 4
 * unregister touch-exploration listeners.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;


public final class StateChangeListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the switch branch in both callbacks and fixes the type that target must have.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on.
     */
    public final Object target;

    public StateChangeListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }


    private final void onObserverHolderAttached(View view) {
    }

    private final void onHideBottomBehaviorAttached(View view) {

    }

    private final void onHideViewBehaviorAttached(View view) {

    }

    private final void onLayoutObserverHolderAttached(View view) {

    }

    private final void onDispatchViewDetached(View view) {

    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        Object obj = this.target;

        switch (i) {
            case 0:
                break;

            case 1:
                // Registers only when both the listener and the manager are set and the view is
                // still attached when this runs.
                TouchExplorationView touchExplorationView = (TouchExplorationView) obj;
                AccessibilityManager accessibilityManager = touchExplorationView.accessibilityManager;
                AccessibilityManager.TouchExplorationStateChangeListener listener = touchExplorationView.touchListener;
                if (listener != null && accessibilityManager != null) {
                    if (touchExplorationView.isAttachedToWindow()) {
                        accessibilityManager.addTouchExplorationStateChangeListener(listener);
                    }
                }
                break;

            case 2:
                View view1 = (View) obj;
                // This listener removes itself first, so dispatchAttached runs only on the first
                // attach.
                view1.removeOnAttachStateChangeListener(this);
                ViewDispatch.dispatchAttached(view1);
                break;

            default:
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = this.kind;
        Object obj = this.target;

        switch (i) {
            case 0:
                ViewObserverHolder viewObserverHolder = (ViewObserverHolder) obj;
                ViewTreeObserver viewTreeObserver = viewObserverHolder.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // The ViewTreeObserver that we cached before may already have been removed
                    // from its window
                    if (!viewTreeObserver.isAlive()) {
                        viewObserverHolder.viewTreeObserver = view.getViewTreeObserver();
                    }
                    // When no observer was cached, nothing is removed, but this listener is still
                    // unregistered below.
                    viewObserverHolder.viewTreeObserver.removeGlobalOnLayoutListener(viewObserverHolder.onLayoutListener);
                }
                // After one detach, view no longer calls this listener, so a later attach or
                // detach is not handled.
                view.removeOnAttachStateChangeListener(this);
                break;

            case 1:
                TouchExplorationView touchExplorationView = (TouchExplorationView) obj;
                AccessibilityManager.TouchExplorationStateChangeListener listener = touchExplorationView.touchListener;
                // Unlike kinds 3 and 4, the stored listener is kept after removal, so a later
                // attach can register it again.
                if (listener != null) {
                    AccessibilityManager accessibilityManager = touchExplorationView.accessibilityManager;
                    if(accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                    }
                }
                break;

            case 2:
                break;

            case 3:
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) obj;
                // Here h holds the listener and g the manager; h is cleared only when the manager
                // is present.
                TouchExplorationListener listener2 = behavior.h;
                if (listener2 != null) {
                    AccessibilityManager accessibilityManager2 = behavior.g;
                    if(accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(listener2);
                        behavior.h = null;
                    }
                }
                break;

            case 4:
                HideViewOnScrollBehavior behavior2 = (HideViewOnScrollBehavior) obj;
                // c holds the listener and b the manager, handled the same way as kind 3.
                TouchExplorationListener listener3 = behavior2.c;
                if (listener3 != null) {
                    AccessibilityManager accessibilityManager3 = behavior2.b;
                    if (accessibilityManager3 != null) {
                        accessibilityManager3.removeTouchExplorationStateChangeListener(listener3);
                        behavior2.c = null;
                    }
                }
                break;

            default:
                // Every kind outside 0 to 4 comes here and is handled like kind 0, but for a
                // LayoutObserverHolder.
                LayoutObserverHolder layoutObserverHolder = (LayoutObserverHolder) obj;
                ViewTreeObserver viewTreeObserver2 = layoutObserverHolder.viewTreeObserver;
                if (viewTreeObserver2 != null) {
                    // The ViewTreeObserver that we cached before may already have been removed
                    // from its window
                    if (!viewTreeObserver2.isAlive()) {
                        layoutObserverHolder.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutObserverHolder.viewTreeObserver.removeGlobalOnLayoutListener(layoutObserverHolder.onLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
        }

    }
}
