// Stands in for androidx.transition's Transition.AnimationInfo (renamed internal).
package unnamed;

public class RunningAnimationInfo {
    public BaseTransition transition;
    public android.view.View view;
    public android.view.WindowId windowId;
    public TransitionValues values;
}
