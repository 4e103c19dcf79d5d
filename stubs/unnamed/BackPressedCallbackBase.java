// Stands in for androidx.activity.OnBackPressedCallback (activity AAR): an enabled flag, its change hook and the back handler.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class BackPressedCallbackBase {
    /**
     * Setting it never runs enabledChangedCallback, unlike setEnabled.
     */
    public boolean enabled;
    public Function0 enabledChangedCallback;

    public BackPressedCallbackBase(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
