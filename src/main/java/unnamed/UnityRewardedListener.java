package unnamed;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * Unity rewarded show: only a completed view earns the reward; a finished or failed show uses the
 * placement up, so the next one is loaded.
 */
public final class UnityRewardedListener implements IUnityAdsShowListener {
    public final MainActivity activity;

    public UnityRewardedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        loadNext();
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
        loadNext();
    }

    private void loadNext() {
        activity.rewardLoading = false;
        UnityAds.load(activity.getString(R.string.unity_ads_placement_rewarded_video), new RewardedAdLoadListener(activity));
    }
}
