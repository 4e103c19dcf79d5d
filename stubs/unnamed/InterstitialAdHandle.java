// Stands in for the GMA InterstitialAd: showing calls its content callback; dismiss() is the user closing it.
package unnamed;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdHandle {
    public FullScreenContentCallback contentCallback;
    public boolean shown;

    /**
     * Unlike the real InterstitialAd, this opens no activity, ignores the activity and fires the
     * shown and impression callbacks at once.
     */
    public void show(Activity activity) {
        shown = true;
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdImpression();
        }
    }

    public void dismiss() {
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
