package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Edge-to-edge (API 30+): pads the root layout by the system bars and display cutout so no content
 * lies under them.
 */
public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final int kind;

    public WindowInsetsPaddingListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
