// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl26 (core AAR).
package unnamed;

import android.view.Window;

public final class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window, DecorViewWrapper decorView) {
        super(window, decorView);
    }
}
