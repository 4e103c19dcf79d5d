/*
 * Sets the activity's rewardLoading flag from the outcome of a Unity Ads load: true when the ad
 * loads, false on any failure.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Unity rewarded placement load: records whether a reward ad is ready.
 */
public final class RewardedAdLoadListener implements IUnityAdsLoadListener {
    public final MainActivity activity;

    public RewardedAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        activity.rewardLoading = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // The placement id, error code and message are ignored; every failure just clears the
        // flag.
        activity.rewardLoading = false;
    }
}
