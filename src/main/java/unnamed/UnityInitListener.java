package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.R;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final MainActivity activity;

    public UnityInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Notifies the activity, clears the interstitial ready flag, then requests both placements;
     * each load reports to its own listener.
     */
    @Override
    public final void onInitializationComplete() {
        MainActivity mainActivity = this.activity;
        mainActivity.onUnityAdsInitialized();
        mainActivity.unityInterstitialReady = false;
        String string = mainActivity.getString(R.string.unity_ads_placement_rewarded_video);
        UnityAds.load(string, new RewardedAdLoadListener(mainActivity));
        String string2 = mainActivity.getString(R.string.unity_ads_placement_interstitial);
        UnityAds.load(string2, new InterstitialAdLoadListener(mainActivity));
    }

    /**
     * Failure is ignored: no loads are requested and the ready flag keeps its value.
     */
    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
    }
}
