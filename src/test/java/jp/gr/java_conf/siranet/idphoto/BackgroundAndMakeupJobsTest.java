package jp.gr.java_conf.siranet.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.unity3d.ads.UnityAds;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import unnamed.LayoutUtil;
import unnamed.RewardedAdHandle;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J13-J15 and the worker's restore: the background, erase and makeup jobs of screen 5. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackgroundAndMakeupJobsTest {
    private static final int BACKGROUND = 0x7f080074;
    private static final int ERASE = 0x7f080073;
    private static final int MAKEUP = 0x7f08012e;
    private static final int RESULT_VIEW = 0x7f0801d5;
    private static final int SKIN = Color.rgb(224, 172, 140);

    /** Screen 1 to 5 through the app's own buttons: pick, use this, yes (face detection), size OK, crop. */
    private static ActivityController<MainActivity> toScreen5(String name) {
        ActivityController<MainActivity> controller = TestPhotos.launch();
        MainActivity activity = controller.get();
        TestPhotos.pickFromGallery(activity, TestPhotos.serve(TestPhotos.face(600, 800, 0), name));
        activity.findViewById(0x7f080266).performClick();
        activity.findViewById(0x7f08018e).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 3);
        ((EditText) activity.findViewById(0x7f080238)).setText("40");
        ((EditText) activity.findViewById(0x7f08027d)).setText("30");
        activity.findViewById(0x7f080061).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 4);
        activity.findViewById(0x7f080054).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 5);
        return controller;
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The ResultView as drawn on screen, and the screen point of a pixel of its photo (after the 19 px margin). */
    private static int shown(ResultView view, float bx, float by) {
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        float[] p = {bx, by};
        view.rulerMatrix.mapPoints(p);
        return screen.getPixel((int) p[0], (int) p[1]);
    }

    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24 && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    @After
    public void resetAds() {
        RewardedAdHandle.setUpAd(null);
        UnityAds.setUpAd(RuntimeEnvironment.getApplication().getString(R.string.unity_ads_placement_rewarded_video), null);
    }

    /** The first pixel where the two bitmaps differ. */
    private static int[] firstDiff(Bitmap a, Bitmap b) {
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void backgroundColourAfterRewardOrStraightAway() {
        RewardedAdHandle.setUpAd(new RewardedAdHandle(new RewardItem() {
            public int getAmount() {
                return 1;
            }

            public String getType() {
                return "coin";
            }
        }));
        ActivityController<MainActivity> controller = toScreen5("bg");
        MainActivity activity = controller.get();
        TestPhotos.waitFor(() -> activity.rewardedAd != null);
        RewardedAdHandle ad = activity.rewardedAd;
        // Rewards off (the remote default): the colour picker opens straight away.
        activity.findViewById(BACKGROUND).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker.findViewById(0x7f08009f));
        picker.dismiss();
        idle();
        // Rewards on with an ad ready: the reward dialog first; watching grants the reward and opens the picker.
        activity.rewardEnabled = true;
        activity.findViewById(BACKGROUND).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertNotNull(reward.findViewById(R.id.OK_reward_button));
        reward.findViewById(R.id.OK_reward_button).performClick();
        assertTrue(ad.shown && activity.rewardGranted);
        assertTrue(activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE).contains("lastGotRewardDateString"));
        picker = ShadowDialog.getLatestDialog();
        ColorPickerView pickerView = picker.findViewById(0x7f08009f);
        ad.dismiss();
        // The user taps the first swatch, then OK: segmentation replaces the background, the face stays.
        tap(pickerView, 75, 75);
        int colour = pickerView.selectedColor;
        tap(pickerView, 250, 585);
        assertTrue(!picker.isShowing());
        ResultView resultView = activity.findViewById(RESULT_VIEW);
        TestPhotos.waitFor(() -> activity.isSegmented);
        int w = resultView.croppedBitmap.getWidth();
        int h = resultView.croppedBitmap.getHeight();
        assertTrue(near(colour, shown(resultView, 4, 4)));
        assertTrue(near(SKIN, shown(resultView, w / 2f, h / 2f)));
        controller.pause();
        assertEquals(colour, activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE).getInt("mBackgroundColorARGB", 0));

        // A second crop after "No" (edits discarded) starts unsegmented: the next picked colour recolours it too.
        controller.resume();
        activity.findViewById(0x7f080180).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 4);
        activity.findViewById(0x7f080054).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 5);
        activity.findViewById(BACKGROUND).performClick();
        ColorPickerView second = ShadowDialog.getLatestDialog().findViewById(0x7f08009f);
        tap(second, 250, 75);
        int green = second.selectedColor;
        tap(second, 250, 585);
        TestPhotos.waitFor(() -> activity.isSegmented);
        assertTrue(near(green, shown(resultView, 4, 4)));
        assertTrue(near(SKIN, shown(resultView, w / 2f, h / 2f)));
    }

    @Test
    @Config(qualifiers = "ru-rRU-w360dp-h640dp-xhdpi")
    public void unityRewardOpensPickerWhenCompleted() {
        Context app = RuntimeEnvironment.getApplication();
        UnityAds.setUpAd(app.getString(R.string.unity_ads_placement_rewarded_video), UnityAds.UnityAdsShowCompletionState.COMPLETED);
        MainActivity activity = toScreen5("unity").get();
        activity.rewardEnabled = true;
        TestPhotos.waitFor(() -> activity.rewardLoading);
        UnityAds.setUpAd(app.getString(R.string.unity_ads_placement_rewarded_video), UnityAds.UnityAdsShowCompletionState.COMPLETED);
        for (int reward = 0; reward < 2; reward++) {
            // Once the reward window has passed, the next placement (loaded after the first show) earns a second reward.
            activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE).edit().putString("lastGotRewardDateString", "20180101000000").commit();
            TestPhotos.waitFor(() -> activity.rewardLoading);
            activity.findViewById(BACKGROUND).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.OK_reward_button).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(activity.rewardGranted && !dialog.isShowing());
            Dialog picker = ShadowDialog.getLatestDialog();
            assertNotNull(picker.findViewById(0x7f08009f));
            picker.dismiss();
        }
    }

    /** Installs the companion app (a launcher activity) at versionCode, as the store would. */
    private static void install(String pkg, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = versionCode;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void eraseBackgroundWithCompanionApp() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getString(R.string.package_name_erasero);
        install(pkg, 37);
        MainActivity activity = toScreen5("erase").get();
        assertEquals(View.VISIBLE, activity.findViewById(ERASE).getVisibility());
        activity.findViewById(ERASE).performClick();
        Intent send = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(pkg, send.getComponent().getPackageName());
        int grants = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        assertEquals(grants, send.getFlags() & grants);
        assertEquals(activity.backgroundColor, send.getIntExtra("mBackgroundColorARGB", 0));
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        for (Uri uri : uris) {
            assertEquals(activity.getString(R.string.file_provider), uri.getAuthority());
        }
        // The companion app reads the photo and writes its mask (background opaque) into the second uri.
        Bitmap photo;
        try (InputStream in = activity.getContentResolver().openInputStream(uris.get(0))) {
            photo = BitmapFactory.decodeStream(in);
        }
        assertEquals(activity.idPhotoSizePx.getWidth() + 38, photo.getWidth());
        Bitmap mask = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(mask).drawRect(0, 0, photo.getWidth() / 2f, photo.getHeight(), new Paint());
        try (OutputStream out = activity.getContentResolver().openOutputStream(uris.get(1))) {
            mask.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(send, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isSegmented);
        ResultView resultView = activity.findViewById(RESULT_VIEW);
        int w = resultView.croppedBitmap.getWidth();
        assertTrue(near(activity.backgroundColor, shown(resultView, 4, 4)));
        assertTrue(near(resultView.croppedBitmap.getPixel(w - 5, 4), shown(resultView, w - 5, 4)));
        // Too old, then removed: the store page.
        idle();
        install(pkg, 36);
        activity.findViewById(ERASE).performClick();
        assertEquals("market://details?id=" + pkg, shadowOf(activity).getNextStartedActivity().getDataString());
        idle();
        shadowOf(activity.getPackageManager()).deletePackage(pkg);
        activity.findViewById(ERASE).performClick();
        assertEquals("market://details?id=" + pkg, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** A one-dab brush stroke: taps the touch view over the first dark (eye) pixel of the edited photo. */
    private static void brushEye(MakeupActivity makeup) {
        Bitmap bitmap = ((BitmapView) makeup.findViewById(R.id.imageView5)).getBitmap();
        MakeupTouchView touch = makeup.findViewById(R.id.imageView6);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.red(bitmap.getPixel(x, y)) < 40) {
                    float[] p = {x, y};
                    touch.getMakeupBitmapViewMatrix().mapPoints(p);
                    tap(touch, p[0], p[1]);
                    return;
                }
            }
        }
        throw new AssertionError("no eye");
    }

    private static Bitmap edited(MakeupActivity makeup) {
        return ((BitmapView) makeup.findViewById(R.id.imageView5)).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }

    private static ActivityController<MakeupActivity> openMakeup(MainActivity activity) {
        activity.findViewById(MAKEUP).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MakeupActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MakeupActivity> controller = Robolectric.buildActivity(MakeupActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void makeupStrokeUndoResetCompareAndResult() {
        MainActivity activity = toScreen5("makeup").get();
        Bitmap before = activity.createIdPhotoBitmap(false);
        ActivityController<MakeupActivity> controller = openMakeup(activity);
        MakeupActivity makeup = controller.get();
        Bitmap start = edited(makeup);
        assertTrue(start.sameAs(before));
        Button undo = makeup.findViewById(R.id.undoButton);
        brushEye(makeup);
        assertTrue(firstDiff(edited(makeup), start) != null && undo.isEnabled());
        // Compare: holding the button hides the edited photo.
        View compare = makeup.findViewById(R.id.compare_button);
        long t = SystemClock.uptimeMillis();
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.INVISIBLE, makeup.findViewById(R.id.imageView5).getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.VISIBLE, makeup.findViewById(R.id.imageView5).getVisibility());
        undo.performClick();
        assertTrue(edited(makeup).sameAs(start) && !undo.isEnabled());
        brushEye(makeup);
        brushEye(makeup);
        // each stroke's undo step is written on its own thread, which ends when written
        TestPhotos.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread.getName().equals("BitmapItem")));
        makeup.findViewById(R.id.resetButton).performClick();
        assertTrue(edited(makeup).sameAs(start) && !undo.isEnabled());
        // A stroke survives recreation, and so does its undo step.
        brushEye(makeup);
        Bitmap stroked = edited(makeup);
        controller.recreate();
        makeup = controller.get();
        assertTrue(edited(makeup).sameAs(stroked));
        assertTrue(((Button) makeup.findViewById(R.id.undoButton)).isEnabled());
        // Back, yes: the retouched photo comes back to screen 5.
        makeup.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(makeup.isFinishing());
        controller.pause().stop().destroy();
        shadowOf(activity).receiveResult(makeup.getIntent(), shadowOf(makeup).getResultCode(), null);
        ResultView resultView = activity.findViewById(RESULT_VIEW);
        assertTrue(activity.editedBitmap.sameAs(stroked));
        int[] d = firstDiff(stroked, before);
        assertEquals(stroked.getPixel(d[0], d[1]), resultView.croppedBitmap.getPixel(d[0] - 19, d[1] - 19));
        // A second session that is cancelled: the files of the first are put back and screen 5 keeps its photo.
        controller = openMakeup(activity);
        makeup = controller.get();
        brushEye(makeup);
        controller.pause();
        assertTrue(!LayoutUtil.loadBitmapFile(activity, "editMakeupBitmapViewBitmap").sameAs(stroked));
        shadowOf(activity).receiveResult(makeup.getIntent(), Activity.RESULT_CANCELED, null);
        assertTrue(LayoutUtil.loadBitmapFile(activity, "editMakeupBitmapViewBitmap").sameAs(stroked));
        assertTrue(activity.editedBitmap.sameAs(stroked));
    }

    @Test
    public void recreatedOnScreen5ComesBackThroughTheWorker() {
        ActivityController<MainActivity> controller = toScreen5("worker");
        MainActivity old = controller.get();
        // Mid-edit: brightness raised on screen 5, then the system recreates the activity.
        ((SeekBar) old.findViewById(0x7f08007b)).setProgress(80);
        Bitmap source = old.sourceBitmap;
        ResultView oldView = old.findViewById(RESULT_VIEW);
        float w = oldView.croppedBitmap.getWidth();
        float h = oldView.croppedBitmap.getHeight();
        int corner = shown(oldView, 4, 4);
        int face = shown(oldView, w / 2, h / 2);
        controller.recreate();
        MainActivity activity = controller.get();
        TestPhotos.waitFor(() -> activity.currentGamen == 5 && activity.sourceBitmap != null && !activity.restoringState);
        assertTrue(activity.sourceBitmap.sameAs(source));
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0801d4).getVisibility());
        ResultView resultView = activity.findViewById(RESULT_VIEW);
        assertEquals(corner, shown(resultView, 4, 4));
        assertEquals(face, shown(resultView, w / 2, h / 2));
    }
}
