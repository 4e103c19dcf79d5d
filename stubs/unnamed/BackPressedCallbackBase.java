// Stands in for androidx.activity.OnBackPressedCallback (activity AAR): an enabled flag, its change hook and the back handler.
package unnamed;

public abstract class BackPressedCallbackBase {
    public boolean enabled;
    public VoidAction enabledChangedCallback;

    public BackPressedCallbackBase(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
