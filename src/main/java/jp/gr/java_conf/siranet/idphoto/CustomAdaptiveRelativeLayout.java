/*
 * Layout that sizes itself to the current banner ad by converting the AdMob adaptive size or the
 * Unity banner size from density-independent units to pixels during measurement. The choice
 * follows Storage.AdCompany, the same field CustomActivity uses to pick which banner to load, so
 * the layout is measured for the banner that is shown. For any other AdCompany value it measures
 * like a plain CustomRelativeLayout.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.util.AttributeSet;

import com.unity3d.services.banners.UnityBannerSize;

import unnamed.BannerAdSize;
import unnamed.LayoutUtil;

@SuppressWarnings("unused")
public class CustomAdaptiveRelativeLayout extends CustomRelativeLayout {
    public final Storage storage = Storage.getInstance();

    public CustomAdaptiveRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (storage.AdCompany == Storage.ADCOMPANY_ADMOB) {
            Context context = this.context;
            BannerAdSize adSize = LayoutUtil.getAdaptiveBannerSize(context);
            float density = context.getResources().getDisplayMetrics().density;
            // Example: a 320x50 banner at density 2.0 gives 640x100 pixels. The casts truncate, so
            // a height of 50 at density 2.625 gives 131.
            int width = (int) (adSize.width * density);
            int height = (int) (adSize.height * density);
            setMeasuredDimension(width, height);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            // The incoming modes are kept but their sizes are replaced, so super.onMeasure
            // measures against the banner size rather than the size the parent offered.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, heightMode);
        } else if (storage.AdCompany == Storage.ADCOMPANY_UNITYADS) {
            Context context = this.context;
            UnityBannerSize unityBannerSize = LayoutUtil.getUnityBannerSize(context);
            float density = context.getResources().getDisplayMetrics().density;
            int width = (int) (unityBannerSize.getWidth() * density);
            int height = (int) (unityBannerSize.getHeight() * density);
            setMeasuredDimension(width, height);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, heightMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
