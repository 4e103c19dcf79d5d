// Stands in for androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false) (core AAR): draw edge to edge.
package unnamed;

import android.os.Build;
import android.view.Window;

public final class WindowSetup {
    private WindowSetup() {
    }

    public static void enableEdgeToEdge(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            // Below API 30 this does nothing, unlike WindowCompat.
            window.setDecorFitsSystemWindows(false);
        }
    }
}
