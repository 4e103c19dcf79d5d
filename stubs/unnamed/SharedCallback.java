// Stands in for two shaded-library lambdas: the androidx core insets listener that leaves insets to the view (kinds 11, 12) and Dagger's "delegate already set" check.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class SharedCallback implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static void reportAlreadySet() {
        throw new IllegalStateException();
    }
}
