// Stands in for the GMA InterstitialAd.load: reports no fill unless a test set an ad up with setUpAd.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialLoader {
    public abstract static class Callback {
        public void onAdLoaded(InterstitialAdHandle ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }

    private static InterstitialAdHandle nextAd;

    private InterstitialLoader() {
    }

    // Test hook: the next load delivers ad.
    public static synchronized void setUpAd(InterstitialAdHandle ad) {
        nextAd = ad;
    }

    /**
     * Unlike InterstitialAd.load, which requests an ad, this sends no request and reports no fill
     * unless setUpAd queued an ad.
     */
    public static void load(Context context, String adUnitId, AdRequestWrapper request, Callback callback) {
        InterstitialAdHandle ad;
        synchronized (InterstitialLoader.class) {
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
}
