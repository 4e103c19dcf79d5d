/*
 * Both outcomes clear rewardedAdLoading and make the button visible again; they differ only in
 * whether rewardedAd holds the loaded handle or null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.LoadAdError;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Rewarded load result: keeps the ad (or none), ends the loading state and shows the reward button
 * again that loadRewardedAd hid.
 */
public final class RewardedLoadCallback extends RewardedAdHandle.Callback {
    public final MainActivity activity;
    public final Button button;

    public RewardedLoadCallback(MainActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onAdLoaded(RewardedAdHandle ad) {
        activity.rewardedAd = ad;
        activity.rewardedAdLoading = false;
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing rewardedAd on failure leaves no earlier ad in place, so the activity sees null
        // until a later load succeeds.
        activity.rewardedAd = null;
        activity.rewardedAdLoading = false;
        button.setVisibility(View.VISIBLE);
    }
}
