// Stands in for the GMA RewardedAd: a load reports no fill unless a test set an ad up with setUpAd; showing grants only the reward a test gave the ad; dismiss() is the user closing it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedAdHandle {
    public abstract static class Callback {
        public void onAdLoaded(RewardedAdHandle ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }

    public static final class CallbackHolder {
        public FullScreenContentCallback contentCallback;
    }

    private static RewardedAdHandle nextAd;
    public final CallbackHolder callbackHolder = new CallbackHolder();
    public final RewardItem reward;
    public boolean shown;

    public RewardedAdHandle(RewardItem reward) {
        this.reward = reward;
    }

    // Test hook: the next load delivers ad.
    public static synchronized void setUpAd(RewardedAdHandle ad) {
        nextAd = ad;
    }

    public static void load(Context context, String adUnitId, AdRequestWrapper request, Callback callback) {
        RewardedAdHandle ad;
        synchronized (RewardedAdHandle.class) {
            ad = nextAd;
            nextAd = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /**
     * Calls the content callbacks and the reward listener at once on the caller's thread and opens
     * no activity, whereas GMA shows a full-screen activity and calls them as the user goes
     * through it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        shown = true;
        FullScreenContentCallback callback = callbackHolder.contentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (reward != null) {
            listener.onUserEarnedReward(reward);
        }
    }

    public void dismiss() {
        FullScreenContentCallback callback = callbackHolder.contentCallback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
