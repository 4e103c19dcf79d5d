/*
 * Clears the activity's reference to a full-screen ad once it has closed or failed to show. kind
 * selects which of the two ad fields is cleared.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Full-screen ad content callback, kind 0 for the interstitial and 1 for the rewarded ad: a shown
 * ad is used up, so it is dropped; on close the next one is loaded.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;
    public final int kind;

    public FullScreenAdCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Any kind other than 0 is treated as the rewarded ad.
        if (kind == 0) {
            activity.interstitialAd = null;
            // A replacement ad is requested only on dismissal. After a failure to show, the slot
            // stays null until something else loads an ad.
            activity.loadInterstitialAd();
            return;
        }
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if (kind == 0) {
            activity.interstitialAd = null;
            return;
        }
        activity.rewardedAd = null;
    }
}
