/*
 * Drives MainActivity through Robolectric launches against the DataSave preferences and PNG files
 * in the app's files directory. The stored-list tests seed a JSON list in an older form plus
 * files, then launch. They check that the list is filled in, that the orphan file is removed and
 * the item without a file is dropped, and that leaving rewrites the list in the current form for
 * the next launch to read. The other tests walk the screens held in currentGamen and gamenStack
 * through recreation and Back, the permission request, the rate dialog, the Japanese help screens
 * and the dismissible panels. Dialogs and some screen changes appear only after the main looper
 * runs, hence idleMainLooper and TestPhotos.waitFor.
 */
package jp.gr.java_conf.siranet.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.GregorianCalendar;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J1 launch, J2/J3 recreation and Back, J6 storage permission, J25 rate dialog, J28 help screens, J31 warning and notice. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndNavigationTest {
    /**
     * Raw view ids shared by several tests. They must match the ids generated for the app's
     * layouts, or findViewById returns null.
     */
    private static final int STORED_PHOTOS = 0x7f0800fa;
    private static final int USE_THIS = 0x7f080266;
    private static final int WARNING_PANEL = 0x7f080271;
    private static final int CLOSE_WARNING = 0x7f08009b;
    private static final int NOTICE_PANEL = 0x7f0801e1;
    private static final int CLOSE_NOTICE = 0x7f08009a;

    /**
     * Both flags are static, so they are put back after every test to keep one test's setting from
     * reaching the next.
     */
    @After
    public void tearDown() {
        ShadowEnvironment.setIsExternalStorageLegacy(false);
        MyApplication.adDisabled = false;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences dataSave() {
        // Mode 0 is Context.MODE_PRIVATE. DataSave is the preferences file from which the activity
        // reads its list, versionCode and flags.
        return app().getSharedPreferences("DataSave", 0);
    }

    /** Writes a 413x531 PNG into the app's files, as a stored photo. */
    private static void storePng(String name) throws Exception {
        // Any PNG works here as long as it decodes to 413x531, the pixel size the list entries are
        // expected to report afterwards.
        try (FileOutputStream out = new FileOutputStream(new File(app().getFilesDir(), name))) {
            TestPhotos.face(413, 531, 0).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Stores the list as a version-72 app left it: dates as the device wrote them, zero sizes, no dpi. */
    private static void storeOldList(String firstDate, String secondDate) throws Exception {
        // The first file matches the first list item. The second file matches no item and is
        // expected to be deleted at launch. The second item names a file that is never written,
        // and is expected to be dropped.
        storePng("20180105150405123");
        storePng("20190101000000000");
        String item = "{\"date\":\"%s\",\"sizeMm\":{\"mWidth\":0.0,\"mHeight\":0.0},"
                + "\"sizePx\":{\"mWidth\":0,\"mHeight\":0},\"filename\":\"%s\",\"number\":3,\"colorScale\":1,\"dpi\":0}";
        // The stored versionCode is lower than the one written back on leaving. The tests rely on
        // this to make the launch treat the list as old.
        dataSave().edit().putInt("versionCode", 60)
                .putString("imageItems", "[" + String.format(item, firstDate, "20180105150405123") + ","
                        + String.format(item, secondDate, "20180206160506123") + "]")
                .commit();
    }

    /**
     * The old entry's zero sizes and dpi 0 must come back as 413x531 px, 300 dpi and 33x43 mm. The
     * date must equal the same instant whatever form it was stored in.
     */
    private static void assertStoredItem(MainActivity activity) {
        assertEquals(1, activity.imageStorage.items.size());
        ImageStorage.ImageItem item = activity.imageStorage.getItem(0);
        assertEquals("20180105150405123", item.filename);
        assertEquals(new GregorianCalendar(2018, 0, 5, 15, 4, 5).getTime(), item.date);
        assertEquals(3, item.number);
        assertEquals(300, item.dpi);
        assertEquals(413, item.sizePx.getWidth());
        assertEquals(531, item.sizePx.getHeight());
        assertEquals(33f, item.sizeMm.getWidth(), 0f);
        assertEquals(43f, item.sizeMm.getHeight(), 0f);
        assertEquals(View.VISIBLE, activity.findViewById(STORED_PHOTOS).getVisibility());
    }

    @Test
    public void launchReadsStoredListInOldAndCurrentFormat() throws Exception {
        storeOldList("Jan 5, 2018 15:04:05", "Feb 6, 2018 16:05:06");
        ActivityController<MainActivity> controller = TestPhotos.launch();
        MainActivity activity = controller.get();
        // Screen 1 is the start screen. The surviving item makes STORED_PHOTOS visible there, as
        // assertStoredItem checks.
        assertEquals(1, activity.currentGamen);
        assertStoredItem(activity);
        File files = app().getFilesDir();
        assertTrue(new File(files, "20180105150405123").exists());
        assertFalse(new File(files, "20190101000000000").exists());
        // The launch must store 0 under mRelativePathVersion. The default of 1 makes a missing key
        // fail the check.
        assertEquals(0, dataSave().getInt("mRelativePathVersion", 1));

        // Leaving writes the list in the current format, and the next launch reads it back.
        controller.pause().stop().destroy();
        // Destroying the activity writes the list. Afterwards the date is in the slash form with
        // the year first, and versionCode is the current one.
        assertEquals(202, dataSave().getInt("versionCode", 0));
        assertTrue(dataSave().getString("imageItems", "").contains("\"2018/01/05 15:04:05\""));
        MainActivity again = TestPhotos.launch().get();
        assertEquals(1, again.currentGamen);
        assertStoredItem(again);
    }

    @Test
    public void oldListWithDatesOfAnotherLocaleIsKeptAsWritten() throws Exception {
        // The JVM default locale is shared by every later test, so it is restored in finally even
        // when an assertion fails. Under the Japanese locale the slash dates are the device's own
        // form and must parse to the same instant.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.JAPAN);
        try {
            storeOldList("2018/01/05 15:04:05", "2018/02/06 16:05:06");
            assertStoredItem(TestPhotos.launch().get());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void recreationRestoresScreenAndPhotoThenBackGoesToScreenOne() {
        ActivityController<MainActivity> controller = TestPhotos.launch();
        MainActivity activity = controller.get();
        // A 300x400 photo is fed through the gallery result. The shown bitmap is kept to compare
        // with the one shown after recreation.
        TestPhotos.pickFromGallery(activity, TestPhotos.serve(TestPhotos.face(300, 400, 0), "recreate"));
        Bitmap picked = ((PhotoView) activity.findViewById(TestPhotos.PHOTO_VIEW)).imageBitmap;
        activity.findViewById(USE_THIS).performClick();
        assertEquals(2, activity.currentGamen);

        MainActivity restored = controller.recreate().get();
        PhotoView photoView = restored.findViewById(TestPhotos.PHOTO_VIEW);
        // The restore completes after recreate returns, so the test waits until the screen, the
        // bitmap and restoringState all show it has finished.
        TestPhotos.waitFor(() -> restored.currentGamen == 2 && photoView.imageBitmap != null && !restored.restoringState);
        // sameAs compares pixels, because the restored bitmap is a different object from the one
        // picked.
        assertTrue(photoView.imageBitmap.sameAs(picked));
        assertEquals(View.VISIBLE, photoView.getVisibility());
        assertEquals(View.VISIBLE, restored.findViewById(0x7f08018e).getVisibility());

        // Back pops screen 2 to screen 1 without finishing. Only the second Back, on screen 1,
        // finishes the activity.
        restored.onBackPressed();
        assertEquals(1, restored.currentGamen);
        assertEquals(View.VISIBLE, restored.findViewById(USE_THIS).getVisibility());
        assertFalse(restored.isFinishing());
        restored.onBackPressed();
        assertTrue(restored.isFinishing());
    }

    @Test
    public void backOnScreenOneAfterPickFinishes() {
        MainActivity activity = TestPhotos.launch().get();
        TestPhotos.pickFromGallery(activity, TestPhotos.serve(TestPhotos.face(300, 400, 0), "back"));
        assertEquals(1, activity.currentGamen);
        // A photo on screen 1 does not make Back clear it first. The activity finishes as it would
        // from an empty screen 1.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storagePermissionAskedAtStartAndRefusalShowsDialog() {
        // With legacy external storage the launch asks for write permission, and the test expects
        // request code 1 for that request.
        ShadowEnvironment.setIsExternalStorageLegacy(true);
        MainActivity activity = TestPhotos.launch().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(1, request.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);

        // The refusal is delivered by calling the callback with the same code and permission. The
        // message dialog appears only once the main looper runs.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(0x7f100133), shadowOf(dialog).getMessage().toString());
    }

    private static void showScreen8(MainActivity activity) {
        // Screen 8's callers set currentGamen and push 8 themselves.
        activity.showGamen8();
        activity.currentGamen = 8;
        activity.gamenStack.push(8);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rateDialogOpensStoreOrCloses() {
        MainActivity activity = TestPhotos.launch().get();
        showScreen8(activity);
        // The first visit to screen 8 shows the rate dialog. Closing it must neither record a
        // rating nor start an activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(0x7f0801bc).getVisibility()); // help is for ja only
        dialog.findViewById(CLOSE_NOTICE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(dataSave().getBoolean("ratedUs", false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Storing an old lastShowDateString makes the dialog due again on the next visit to screen
        // 8.
        dataSave().edit().putString("lastShowDateString", "20180101").commit();
        showScreen8(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != dialog && second.isShowing());
        // Clicking this view is expected to close the dialog, start an ACTION_VIEW intent for the
        // app's market page and set ratedUs.
        second.findViewById(0x7f0801cf).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(second.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=jp.gr.java_conf.siranet.idphoto", store.getDataString());
        assertTrue(dataSave().getBoolean("ratedUs", false));

        // Once rated, screen 8 asks no more; its own rate button still opens the store.
        dataSave().edit().putString("lastShowDateString", "20180101").commit();
        showScreen8(activity);
        // The same dialog object as before proves no new dialog was built, even though
        // lastShowDateString was reset again.
        assertTrue(ShadowDialog.getLatestDialog() == second);
        activity.findViewById(0x7f0801ce).performClick();
        assertEquals("market://details?id=jp.gr.java_conf.siranet.idphoto", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    @Config(qualifiers = "ja")
    public void helpScreensOpenFromScreen8InJapanese() {
        MainActivity activity = TestPhotos.launch().get();
        showScreen8(activity);
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0801bc).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0801bf).getVisibility());
        // Both help screens fill this one TextView, so the link counts below read it again after
        // each switch.
        TextView help = activity.findViewById(0x7f0801be);

        activity.findViewById(0x7f0801bc).performClick();
        assertEquals(11, activity.currentGamen);
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0801bd).getVisibility());
        assertEquals(View.GONE, activity.findViewById(0x7f080092).getVisibility());
        // Links in the help text appear as URLSpan entries. Screen 11 must have at least five, and
        // screen 12 exactly three.
        assertTrue(((Spanned) help.getText()).getSpans(0, help.length(), URLSpan.class).length >= 5);

        // Back from help screen 11 returns to screen 8, from which the second help screen is
        // opened.
        activity.onBackPressed();
        assertEquals(8, activity.currentGamen);
        activity.findViewById(0x7f0801bf).performClick();
        assertEquals(12, activity.currentGamen);
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0801bd).getVisibility());
        assertEquals(3, ((Spanned) help.getText()).getSpans(0, help.length(), URLSpan.class).length);
    }

    @Test
    public void warningAndNoticeDismissed() throws Exception {
        // The list is already in the current form with versionCode 202, so it is read as it
        // stands. Its one item has a matching file, which lets STORED_PHOTOS open screen 6.
        storePng("20180105150405123");
        dataSave().edit().putInt("versionCode", 202).putString("imageItems", "[{\"date\":\"2018/01/05 15:04:05\","
                + "\"sizeMm\":{\"mHeight\":45.0,\"mWidth\":35.0},\"sizePx\":{\"mHeight\":531,\"mWidth\":413},"
                + "\"filename\":\"20180105150405123\",\"number\":2,\"colorScale\":1,\"dpi\":300}]").commit();
        ActivityController<MainActivity> controller = TestPhotos.launch();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(WARNING_PANEL).getVisibility());
        activity.findViewById(CLOSE_WARNING).performClick();
        assertEquals(View.GONE, activity.findViewById(WARNING_PANEL).getVisibility());

        activity.findViewById(STORED_PHOTOS).performClick();
        // Opening the stored photos reaches screen 6 only later, so the test waits for it.
        TestPhotos.waitFor(() -> activity.currentGamen == 6);
        assertEquals(View.VISIBLE, activity.findViewById(NOTICE_PANEL).getVisibility());
        activity.findViewById(CLOSE_NOTICE).performClick();
        assertEquals(View.GONE, activity.findViewById(NOTICE_PANEL).getVisibility());
        // The notice stays closed for the session; the warning stays closed for good.
        activity.onBackPressed();
        assertEquals(1, activity.currentGamen);
        // After Back the warning stays hidden on screen 1. Opening screen 6 again then keeps the
        // notice hidden.
        assertEquals(View.GONE, activity.findViewById(WARNING_PANEL).getVisibility());
        activity.findViewById(STORED_PHOTOS).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 6);
        assertEquals(View.GONE, activity.findViewById(NOTICE_PANEL).getVisibility());

        // The flag is checked between pause and stop to show that pausing alone writes
        // mShowPhisingWarning as false.
        controller.pause();
        assertFalse(dataSave().getBoolean("mShowPhisingWarning", true));
        controller.stop().destroy();
        // A fresh launch reads that flag and keeps the warning panel hidden.
        MainActivity again = TestPhotos.launch().get();
        assertEquals(View.GONE, again.findViewById(WARNING_PANEL).getVisibility());
    }
}
