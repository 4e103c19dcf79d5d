/*
 * Unity Ads load callbacks that set unityInterstitialReady to true on a load and false on a
 * failure.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Unity interstitial placement load: records whether an interstitial is ready.
 */
public final class InterstitialAdLoadListener implements IUnityAdsLoadListener {
    public final MainActivity activity;

    public InterstitialAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement id is not checked, so any placement that loads marks the interstitial as
        // ready.
        activity.unityInterstitialReady = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        activity.unityInterstitialReady = false;
    }
}
