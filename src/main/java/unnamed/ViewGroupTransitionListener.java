/*
 * Transition callback that turns layout suppression on and off for one container. Pause, cancel
 * and end turn it off, and resume turns it back on. A canceled flag keeps end from turning it off
 * a second time, and end also removes this listener from the transition.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupTransitionListener extends TransitionCallbacks {
    public final ViewGroup container;
    /**
     * Set only by onCancel and never reset, so after one cancel, later ends of this instance skip
     * the call.
     */
    public boolean canceled = false;

    public ViewGroupTransitionListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onPause() {
        LayoutSuppressor.setSuppressed(this.container, false);
    }

    @Override
    public final void onEnd(ViewTransition transition) {
        // After a cancel, suppression was already turned off in onCancel.
        if (!this.canceled) {
            LayoutSuppressor.setSuppressed(this.container, false);
        }
        // Runs whether or not the transition was canceled, so the listener is always detached when
        // a transition ends.
        transition.removeListener(this);
    }

    @Override
    public final void onResume() {
        // Restores the suppression that onPause turned off.
        LayoutSuppressor.setSuppressed(this.container, true);
    }

    @Override
    public final void onCancel(ViewTransition transition) {
        LayoutSuppressor.setSuppressed(this.container, false);
        this.canceled = true;
    }
}
