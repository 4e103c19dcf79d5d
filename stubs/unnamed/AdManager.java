// Stands in for the app-open ad manager over AppOpenAd.load: a load reports no fill unless a test set an ad up with setUpAd.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Date;

public class AdManager {
    private static LoadedAd nextAd;
    public final Context context;
    public LoadedAd loadedAd;
    public long loadTime;
    public boolean isLoading;
    public boolean isShowing;

    public AdManager(Context context) {
        this.context = context;
    }

    // Test hook: the next load delivers ad.
    public static synchronized void setUpAd(LoadedAd ad) {
        nextAd = ad;
    }

    public void loadAd(Context context) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        LoadedAd ad;
        synchronized (AdManager.class) {
            ad = nextAd;
            nextAd = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            isLoading = false;
            if (ad != null) {
                loadedAd = ad;
                loadTime = new Date().getTime();
            }
        });
    }
}
