// Stands in for the GMA AdView (banner): a load reports no fill unless a test set a fill up with setUpFill.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobBannerView extends FrameLayout {
    private static boolean fill;
    public String adUnitId;
    public AdListener adListener;
    public BannerAdSize adSize;
    public boolean destroyed;

    public AdMobBannerView(Context context) {
        super(context);
    }

    // Test hook: the next banner load fills.
    public static synchronized void setUpFill() {
        fill = true;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setAdSize(BannerAdSize size) {
        this.adSize = size;
    }

    public void loadRequest(AdRequestWrapper request) {
        boolean filled;
        synchronized (AdMobBannerView.class) {
            filled = fill;
            fill = false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null || destroyed) {
                return;
            }
            if (filled) {
                adListener.onAdLoaded();
                // The impression is reported as soon as the load succeeds, while the real AdView
                // reports it only once the ad is recorded as seen.
                adListener.onAdImpression();
            } else {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /**
     * Only sets a flag that silences listener calls still queued, while the real AdView.destroy
     * also frees the ad's resources.
     */
    public void destroy() {
        destroyed = true;
    }
}
