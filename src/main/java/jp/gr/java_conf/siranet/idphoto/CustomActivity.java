/*
 * Base activity for the app's screens: it looks up the Storage singleton, saves ad-touch counters
 * on pause, and places one banner ad inside the custom_relative_layout view. Subclasses must set a
 * content view containing R.id.custom_relative_layout before onPause or either load method runs,
 * because both look it up and dereference it. Storage.AdCompany decides whether the AdMob or the
 * Unity banner is built. Subclasses first load the banner, and it is loaded again on every
 * configuration change. Each load replaces whatever the layout held before.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest$Builder;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import kotlin.jvm.functions.Function0;

import unnamed.AdMobBannerView;
import unnamed.AdMobListener;
import unnamed.AdRequestWrapper;
import unnamed.BackPressedCallback;
import unnamed.BannerAdSize;
import unnamed.BaseActivity;
import unnamed.LayoutUtil;
import unnamed.UnityBannerListener;

public abstract class CustomActivity extends BaseActivity {
    /**
     * Shared singleton holding AdCompany. It is set in onCreate, so subclasses can read it only
     * after calling super.onCreate.
     */
    public Storage storage;

    /**
     * Current Unity banner, kept so the next loadUnityBanner can destroy it before replacing it.
     * It is null until the first Unity load.
     */
    public BannerView bannerView;
    /**
     * Current AdMob banner, kept so the next loadAdMobBanner can destroy it before replacing it.
     * It is null until the first AdMob load.
     */
    public AdMobBannerView adView;
    /**
     * Assigned by subclasses; onResume re-enables it whenever it is present.
     */
    public BackPressedCallback backPressCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storage = Storage.getInstance();
    }

    @Override
    public void onResume() {
        // Re-enable the back-press callback and notify its listener.
        if (backPressCallback != null) {
            backPressCallback.enabled = true;
            // The listener runs after the flag is set, so it sees enabled as true.
            Function0 enabledChangedCallback = backPressCallback.enabledChangedCallback;
            if (enabledChangedCallback != null) {
                enabledChangedCallback.invoke();
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Save preferences
        SharedPreferences.Editor editor = getSharedPreferences("DataSave", Activity.MODE_PRIVATE).edit();
        // Writes to the same DataSave file that other screens read. The date and count come from
        // the static counters in CustomRelativeLayout, so any layout instance returns the same
        // values.
        editor.putInt("versionCode", LayoutUtil.getAppVersionCode(this));
        CustomRelativeLayout customRelativeLayout = findViewById(R.id.custom_relative_layout);
        editor.putString("adTouchLastDate", customRelativeLayout.getLastDate());
        editor.putInt("adTouchNum", customRelativeLayout.getTouchNum());
        // apply writes the preferences asynchronously.
        editor.apply();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A new configuration can change the screen width, and with it the adaptive banner size,
        // so the banner is rebuilt. Any AdCompany other than ADMOB loads the Unity banner.
        // adDisabled is set only on the AdMob path, and MakeupActivity.onResume clears it again.
        if (storage.AdCompany == Storage.ADCOMPANY_ADMOB) {
            MyApplication.adDisabled = true;
            loadAdMobBanner();
        } else {
            loadUnityBanner();
        }
    }

    public final void loadAdMobBanner() {
        // The adaptive size is computed for the current configuration, which is why
        // onConfigurationChanged calls this method again.
        BannerAdSize adSize = LayoutUtil.getAdaptiveBannerSize(this);
        AdRequest$Builder adRequestBuilder = new AdRequest$Builder(0);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestBuilder);
        String AD_UNIT_ID = b();
        CustomRelativeLayout customRelativeLayout = findViewById(R.id.custom_relative_layout);
        RelativeLayout buttonLayout = customRelativeLayout;
        // Remove the banner view from the parent layout.
        buttonLayout.removeAllViews();
        // removeAllViews above drops every child of the layout, not just the banner. The old
        // banner is destroyed before the field is overwritten, so its reference is not lost first.
        if (adView != null) {
            adView.destroy();
        }
        // Create an ad view.
        adView = new AdMobBannerView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adView.setAdListener(new AdMobListener());
        adView.setAdSize(adSize);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Index 0 makes the banner the first child, centered in the layout with wrap_content size.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        buttonLayout.addView(adView, 0, layoutParams);
        // Start loading the ad in the background.
        adView.loadRequest(adRequestWrapper);
    }

    public final void loadUnityBanner() {
        MetaData gdprMetaData = new MetaData(this);
        // The consent flag is committed to the Unity metadata before the banner is created and
        // loaded.
        gdprMetaData.set("gdpr.consent", true);
        gdprMetaData.commit();
        UnityBannerSize adSize = LayoutUtil.getUnityBannerSize(this);
        // The placement id comes from string resources.
        String bannerAdUnitId = getString(R.string.unity_placement_id);
        CustomRelativeLayout customRelativeLayout = findViewById(R.id.custom_relative_layout);
        RelativeLayout buttonLayout = customRelativeLayout;
        // Remove the banner view from the parent layout.
        buttonLayout.removeAllViews();
        if (bannerView != null) {
            bannerView.destroy();
        }
        // Create an ad view.
        bannerView = new BannerView(this, bannerAdUnitId, adSize);
        bannerView.setListener(new UnityBannerListener());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        buttonLayout.addView(bannerView, 0, layoutParams);
        // Start loading the ad in the background.
        bannerView.load();
    }

    public native String b();

    public native String c();

    public native String j();

    public native String k();

    public native String l();

    public native String n();
}
