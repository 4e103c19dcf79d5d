// Stands in for androidx.lifecycle LiveData.assertMainThread (livedata AAR).
package unnamed;

import android.os.Looper;

public final class MainThreadCheck {
    private MainThreadCheck() {
    }

    public static void assertMainThread(String methodName) {
        // Compares loopers directly, whereas LiveData asks ArchTaskExecutor instead.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }
}
