// Stands in for the GMA AppOpenAd: showing calls its content callback; dismiss() is the user closing it.
package unnamed;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;

public class LoadedAd {
    public static final class CallbackHolder {
        public FullScreenContentCallback callback;
    }

    public final CallbackHolder callbackHolder = new CallbackHolder();
    public boolean shown;

    /**
     * Unlike the real AppOpenAd, this opens no activity, ignores the activity and fires the shown
     * and impression callbacks at once.
     */
    public void show(Activity activity) {
        shown = true;
        if (callbackHolder.callback != null) {
            callbackHolder.callback.onAdShowedFullScreenContent();
            callbackHolder.callback.onAdImpression();
        }
    }

    public void dismiss() {
        if (callbackHolder.callback != null) {
            callbackHolder.callback.onAdDismissedFullScreenContent();
        }
    }
}
