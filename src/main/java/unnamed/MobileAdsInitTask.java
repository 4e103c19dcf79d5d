/*
 * Runs MobileAds.initialize on the calling thread, then does all ad loading in one runnable posted
 * to mainHandler. adRequestBuilder is set in that runnable before any load, and the banner,
 * interstitial, rewarded and optional native loads all use it.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest$Builder;
import com.google.android.gms.ads.MobileAds;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Kind 13, on its own thread once AdMob is chosen: initialises Mobile Ads, then on the UI thread
 * makes the shared request builder and loads the banner, the interstitial, the rewarded ad and,
 * when native ads are on, the screen-8 native ad (AdHelper fills its view).
 */
public final class MobileAdsInitTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MobileAdsInitTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        MobileAds.initialize(activity);
        activity.mainHandler.post(() -> {
            // Every activity field here is written inside the posted runnable, so these fields
            // change only on the main handler's thread.
            activity.adsInitialized = true;
            activity.adRequestBuilder = new AdRequest$Builder(0);
            activity.loadAdMobBanner();
            activity.bannerShown = true;
            activity.loadInterstitialAd();
            activity.loadRewardedAd();
            if (activity.nativeAdEnabled) {
                NativeAdLoader.load(activity, activity.n(), new AdRequestWrapper(activity.adRequestBuilder), new AdHelper(activity));
            }
        });
    }
}
