// Stands in for Unity Ads' BannerView: a load reports no fill unless a test set a fill up with setUpFill.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private static boolean fill;
    public final String placementId;
    public final UnityBannerSize size;
    public IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    // Test hook: the next banner load fills.
    public static synchronized void setUpFill() {
        fill = true;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * No ad is requested, unlike the real view: the outcome rests only on the setUpFill flag,
     * which every load clears.
     */
    public void load() {
        boolean filled;
        synchronized (BannerView.class) {
            filled = fill;
            fill = false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
