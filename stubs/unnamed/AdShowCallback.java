// Stands in for the app-open ad's content callback: on close or failure it clears the ad and loads the next one.
package unnamed;

import android.app.Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdShowCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final KeyImpl listener;
    public final Activity activity;

    public AdShowCallback(AdManager manager, KeyImpl listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
    }

    private void finish() {
        manager.loadedAd = null;
        manager.isShowing = false;
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }
}
