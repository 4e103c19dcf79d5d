// Stands in for androidx.core.view.SoftwareKeyboardControllerCompat (core AAR): the decor view it works on.
package unnamed;

import android.view.View;

public final class DecorViewWrapper {
    public static final Object PUBLISH_EVENT = new Object();
    public final View view;

    public DecorViewWrapper(View view) {
        this.view = view;
    }
}
