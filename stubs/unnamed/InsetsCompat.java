// Stands in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener (core AAR).
package unnamed;

import android.view.View;

public final class InsetsCompat {
    private InsetsCompat() {
    }

    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
