/*
 * Handles clicks for three buttons chosen by mode: making the ID photo from the current crop and
 * opening the result screen, showing a rewarded ad from the configured ad network, or opening the
 * store page and recording that the user rated the app. Each branch disables the clicked button
 * and posts a ButtonReenableTask for it to the main looper 800 ms later. Mode 0 rebuilds
 * MainActivity's photo, bitmap and adjustment fields and pushes them into the ResultView before
 * switching screens; an OutOfMemoryError there becomes a report entry and a dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.PhotoView;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.ResultView;
import jp.gr.java_conf.siranet.idphoto.Storage;

/**
 * One listener class serves three buttons. The mode value fixes the runtime types of host and
 * target. Mode 0 expects a MainActivity host and a SharedPreferences target. Mode 1 expects a
 * MainMenuClickListener host and an AlertDialog target. Any other mode expects a MainActivity host
 * and an AppDialog target. A mismatched pairing fails with ClassCastException when clicked.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object host;
    /**
     * The button disabled on every click and handed to the delayed task.
     */
    public final android.widget.Button button;

    public MainClickListener(Object host, android.widget.Button button, Object target, int mode) {
        this.mode = mode;
        this.button = button;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.host;
                // Disabling first keeps further taps from reaching this listener at least until
                // the delayed task runs.
                this.button.setEnabled(false);
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ButtonReenableTask(this.button, 8), 800L);
                try {
                    PhotoView photoView = mainActivity.findViewById(R.id.photo_view);
                    android.graphics.Matrix matrix = new android.graphics.Matrix(photoView.getPhotoViewMatrix());
                    float[] values = new float[9];
                    matrix.getValues(values);
                    // hypot(scaleX, skewX) is the view matrix's scale, whatever the rotation.
                    // Dividing it by dispPerActual and readScale gives the effective enlargement.
                    // For example, 3.0 / 1.5 / 1.0 = 2.0 > 1, so the warning shows. The warning
                    // does not block, and processing continues below.
                    if (((float) Math.hypot(values[android.graphics.Matrix.MSCALE_X], values[android.graphics.Matrix.MSKEW_X])) / mainActivity.dispPerActual / mainActivity.readScale > 1.0f) {
                        DialogBuilder dialogBuilder = new DialogBuilder(mainActivity);
                        dialogBuilder.setMessage(R.string.expand_warning);
                        dialogBuilder.setPositiveButton(R.string.ok, null);
                        dialogBuilder.show();
                    }
                    // If building the bitmap throws OutOfMemoryError, the fields below stay as
                    // they were, though the enlargement warning may already be showing.
                    mainActivity.sourceBitmap = mainActivity.createIdPhotoBitmap(false);
                    mainActivity.editedBitmap = null;
                    // A new photo gets a fresh session id, and the mask and segmented flag are
                    // reset alongside it.
                    mainActivity.sessionId = new SessionIdBuilder().build();
                    mainActivity.segmentMask = null;
                    mainActivity.isSegmented = false;
                    // The saved ARGB color under mBackgroundColorARGB wins; the activity's color
                    // resource is only the fallback when the key is absent.
                    mainActivity.backgroundColor = ((SharedPreferences) this.target).getInt("mBackgroundColorARGB", ColorResolver.getColor(mainActivity, mainActivity.backgroundColorRes));
                    // The scales are reset to 0.0 while both bars go to progress 50; ResultView
                    // receives the scales, not the bar positions.
                    mainActivity.brightnessScale = 0.0f;
                    mainActivity.contrastScale = 0.0f;
                    SeekBar brightnessBar = mainActivity.findViewById(R.id.brightness);
                    brightnessBar.setProgress(50);
                    brightnessBar.invalidate();
                    SeekBar contrastBar = mainActivity.findViewById(R.id.contrast);
                    contrastBar.setProgress(50);
                    contrastBar.invalidate();
                    ResultView resultView = mainActivity.findViewById(R.id.result_view);
                    resultView.setBrightnessScale(mainActivity.brightnessScale);
                    resultView.setContrastScale(mainActivity.contrastScale);
                    // ResultView gets the new bitmap, no overlay bitmap with the background color,
                    // and both photo sizes before it is invalidated and showGamen5 switches
                    // screens.
                    resultView.setCroppedBitmap(mainActivity.sourceBitmap);
                    resultView.setOverlayBitmap(null, mainActivity.backgroundColor);
                    resultView.setIdPhotoSizeMm(mainActivity.idPhotoSizeMm);
                    resultView.setIdPhotoSizePx(mainActivity.idPhotoSizePx);
                    resultView.invalidate();
                    mainActivity.showGamen5();
                    return;
                } catch (OutOfMemoryError e) {
                    LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
                    DialogBuilder dialogBuilder2 = new DialogBuilder(mainActivity);
                    // The out-of-memory message is written straight into the builder's params
                    // instead of through setMessage.
                    dialogBuilder2.setPositiveButton(R.string.ok, null);
                    ((DialogParams) dialogBuilder2.params).message = mainActivity.getResources().getString(R.string.memory_not_enough);
                    dialogBuilder2.show();
                    return;
                }
            case 1:
                // Here host is the menu listener, and the activity comes from its activity field.
                MainActivity mainActivity2 = ((MainMenuClickListener) this.host).activity;
                mainActivity2.logSelectContent("watch", "watch", "reward");
                this.button.setEnabled(false);
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ButtonReenableTask(this.button, 22), 800L);
                ((AlertDialog) this.target).dismiss();
                // The offer dialog is already dismissed at this point; only the AdMob and Unity
                // Ads constants show an ad, and any other value simply ends the click.
                int adCompany = mainActivity2.storage.AdCompany;
                if (adCompany == Storage.ADCOMPANY_ADMOB) {
                    RewardedAdHandle rewardedAd = mainActivity2.rewardedAd;
                    FullScreenAdCallback contentCallback = new FullScreenAdCallback(mainActivity2, 1);
                    // The full-screen callback is stored on the ad's callback holder before show
                    // is called, and rewards go to a separate RewardListener.
                    rewardedAd.callbackHolder.contentCallback = contentCallback;
                    rewardedAd.show(mainActivity2, new RewardListener(mainActivity2, 11));
                    return;
                } else if (adCompany == Storage.ADCOMPANY_UNITYADS) {
                    UnityAds.show(mainActivity2, mainActivity2.getString(R.string.ad_unityads_rewarded_id), new UnityAdsShowOptions(), new UnityRewardedListener(mainActivity2));
                    return;
                } else {
                    return;
                }
            default:
                this.button.setEnabled(false);
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ButtonReenableTask(this.button, 25), 800L);
                MainActivity mainActivity3 = (MainActivity) this.host;
                mainActivity3.openStorePage();
                // ratedUs is written to the DataSave preferences with apply, which commits in the
                // background, and then the rating dialog is dismissed.
                SharedPreferences.Editor editor = mainActivity3.getSharedPreferences("DataSave", Context.MODE_PRIVATE).edit();
                editor.putBoolean("ratedUs", true);
                editor.apply();
                ((AppDialog) this.target).dismiss();
                return;
        }
    }
}
