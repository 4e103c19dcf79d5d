// Stands in for the GMA AdLoader's native-ad load: delivers nothing (no fill) unless a test set an ad up with setUpAd.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NativeAdLoader {
    private static NativeAdHandle nextAd;

    private NativeAdLoader() {
    }

    // Test hook: the next load delivers ad.
    public static synchronized void setUpAd(NativeAdHandle ad) {
        nextAd = ad;
    }

    public static void load(Context context, String adUnitId, AdRequestWrapper request, NativeAdReceiver receiver) {
        NativeAdHandle ad;
        synchronized (NativeAdLoader.class) {
            ad = nextAd;
            nextAd = null;
        }
        if (ad != null) {
            new Handler(Looper.getMainLooper()).post(() -> receiver.populateNativeAd(ad));
        }
    }
}
