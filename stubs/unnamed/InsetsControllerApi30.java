// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (core AAR) on the framework WindowInsetsController.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends InsetsControllerImpl {
    public final WindowInsetsController controller;
    public final DecorViewWrapper decorView;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, DecorViewWrapper decorView) {
        this.controller = controller;
        this.decorView = decorView;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Unlike androidx Impl30, this never also sets the decor view's light-status-bar flag.
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
