package unnamed;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Unity rewarded show: only a completed view earns the reward.
 */
public final class UnityRewardedListener implements IUnityAdsShowListener {
    public final MainActivity activity;

    public UnityRewardedListener(MainActivity activity) {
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
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.onRewardEarned();
        }
    }
}
