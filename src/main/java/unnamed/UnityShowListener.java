package unnamed;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Unity interstitial show: showInterstitialAd already cleared the ready flag, so nothing is left to do.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final MainActivity activity;

    public UnityShowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    }
}
