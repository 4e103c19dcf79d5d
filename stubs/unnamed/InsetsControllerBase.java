// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl20 (core AAR): system UI flags on the decor view.
package unnamed;

import android.view.View;
import android.view.Window;

public class InsetsControllerBase extends InsetsControllerImpl {
    public final Window window;
    public final DecorViewWrapper decorView;

    public InsetsControllerBase(Window window, DecorViewWrapper decorView) {
        this.window = window;
        this.decorView = decorView;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // Androidx does this only from API 23, where it also clears the translucent-status window
        // flag.
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
