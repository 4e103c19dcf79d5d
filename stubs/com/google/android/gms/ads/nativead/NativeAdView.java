// Stands in for Google Mobile Ads' NativeAdView: keeps the asset views and the ad it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View iconView, headlineView, advertiserView, starRatingView, bodyView, priceView, storeView, callToActionView;
    public MediaView mediaView;
    public Object nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View v) { iconView = v; }
    public void setHeadlineView(View v) { headlineView = v; }
    public void setAdvertiserView(View v) { advertiserView = v; }
    public void setStarRatingView(View v) { starRatingView = v; }
    public void setBodyView(View v) { bodyView = v; }
    public void setMediaView(MediaView v) { mediaView = v; }
    public void setPriceView(View v) { priceView = v; }
    public void setStoreView(View v) { storeView = v; }
    public void setCallToActionView(View v) { callToActionView = v; }

    /**
     * Only stores the ad; the library also binds the asset views set above to it for clicks and
     * impressions.
     */
    public void setNativeAd(Object ad) {
        nativeAd = ad;
    }

    public void destroy() {
        nativeAd = null;
    }
}
