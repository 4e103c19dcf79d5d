// Stands in for androidx.transition's TransitionListenerAdapter (renamed internal).
package unnamed;

public abstract class TransitionCallbacks {
    public void onPause() {
    }

    public void onResume() {
    }

    public void onEnd(ViewTransition transition) {
    }

    public void onCancel(ViewTransition transition) {
    }
}
