/*
 * A loaded ad gets a FullScreenAdCallback with the same kind before it is stored. Closing it or
 * failing to show it later clears activity.interstitialAd again.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Interstitial load result: keeps the loaded ad on the activity with its content callback, or
 * clears it when nothing loaded.
 */
public final class InterstitialLoadCallback extends InterstitialLoader.Callback {
    public final MainActivity activity;
    public final int kind;

    public InterstitialLoadCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAdHandle ad) {
        // The callback is attached before the ad is published on the activity, so the stored ad
        // always carries it.
        ad.contentCallback = new FullScreenAdCallback(activity, kind);
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
    }
}
