/*
 * Robolectric tests for screens 6 to 10: the stored-photo list, the print sheet and its paper
 * size, the finish layouts, saving and exporting JPEGs, sharing, and printing. Each test seeds one
 * stored photo, relaunches the app and drives it by clicking views looked up by raw id. It then
 * waits on the activity's screen number, progress view and preview bitmap. MediaProvider stands in
 * for the media store, so saved images land as files in the cache directory. PrintCapture shadows
 * PrintManager and records the print call. Both keep static state, which reset clears after every
 * test.
 */
package jp.gr.java_conf.siranet.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.SizeF;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BitmapPrintAdapter;

/** J20-J24, J26, J27: the stored list on screen 6, the print sheet, saving, export, share and printing. */
@RunWith(RobolectricTestRunner.class)
public class PrintJobsTest {
    /**
     * Raw view ids used with findViewById. They must be kept in step with the app's layout ids,
     * because a stale value finds another view or null.
     */
    static final int LIST_BUTTON = 0x7f0800fa, PRINT_SIZE = 0x7f0801c5, SIZE_PANEL = 0x7f0801c4,
            SIZE_GROUP = 0x7f0801c6, PRINT_H = 0x7f0801c7, PRINT_W = 0x7f0801c8, SIZE_OK = 0x7f08008d,
            ONLY_PHOTO = 0x7f080190, FINISH = 0x7f0800eb, LAY_OUT = 0x7f08012c, SAVE_SHEET = 0x7f0801e5,
            PIXEL_PANEL = 0x7f0801b0, PX_H = 0x7f0801b1, PX_W = 0x7f0801b3, SAVE_PHOTO = 0x7f0801e4,
            SHARE = 0x7f0801fd, PRINT = 0x7f0801bb, PROGRESS = 0x7f0801ca, DONE_PANEL = 0x7f080092;

    /** The device's MediaStore: rows inserted by the app are backed by files. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Maps every row URI handed out by insert to its backing file. The map is static, so it is
         * shared by all provider instances and by later tests until reset clears it.
         */
        static final Map<Uri, File> FILES = new HashMap<>();

        @Override public boolean onCreate() {
            return true;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The row number comes from the size before the put. The file index also reads the
            // size before the put, because the put's arguments are evaluated first. So the first
            // insert returns ".../1" backed by media0.jpg, and the second returns ".../2" backed
            // by media1.jpg.
            Uri row = Uri.withAppendedPath(uri, String.valueOf(FILES.size() + 1));
            FILES.put(row, new File(getContext().getCacheDir(), "media" + FILES.size() + ".jpg"));
            return row;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // The app writes the image bytes through this descriptor, and savedJpeg later
                // reads the same file back. An IOException is rethrown unchecked so a failed open
                // fails the test at once.
                return ParcelFileDescriptor.open(FILES.get(uri), ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Every update reports one changed row, so any follow-up update the app makes after
         * writing the file looks successful.
         */
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 1;
        }

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    /** Records what the app hands to Android printing. */
    @Implements(PrintManager.class)
    public static class PrintCapture {
        /**
         * Last adapter and attributes passed to PrintManager.print. Both are static because the
         * shadow instance is created by Robolectric and isn't reachable from the test.
         */
        static PrintDocumentAdapter adapter;
        static PrintAttributes attributes;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes printAttributes) {
            adapter = documentAdapter;
            attributes = printAttributes;
            // No real PrintJob exists under the shadow, so the app gets null back from print.
            return null;
        }
    }

    /**
     * Clears the static state above and the app's ad flag, which would otherwise leak into the
     * next test run in the same process.
     */
    @After
    public void reset() {
        MediaProvider.FILES.clear();
        PrintCapture.adapter = null;
        PrintCapture.attributes = null;
        MyApplication.adDisabled = false;
    }

    /** A stored ID photo as screen 5 accepts it: 30x40 mm at 500 dpi plus the 19 px margins. */
    static Bitmap storedPhoto() {
        // 30 mm at 500 dpi is 590 px and 40 mm is 787 px. With 19 px added on each side this gives
        // 628 x 825.
        return TestPhotos.face(628, 825, 0);
    }

    /** Seeds the stored list through ImageStorage.add, starts the app again and opens screen 6 from screen 1. */
    static MainActivity openList() {
        // The first launch only writes the photo to storage. It is torn down so that the second
        // launch starts from stored data, which is what makes the list button visible.
        org.robolectric.android.controller.ActivityController<MainActivity> first = TestPhotos.launch();
        assertTrue(first.get().imageStorage.add(0, storedPhoto(), new SizeF(30, 40)));
        first.pause().stop().destroy();
        MainActivity activity = TestPhotos.launch().get();
        assertEquals(View.VISIBLE, activity.findViewById(LIST_BUTTON).getVisibility());
        activity.findViewById(LIST_BUTTON).performClick();
        // Building the sheet preview runs in the background, so the test waits both for screen 6
        // and for the progress view to hide.
        TestPhotos.waitFor(() -> activity.currentGamen == 6 && activity.findViewById(PROGRESS).getVisibility() != View.VISIBLE);
        return activity;
    }

    static Bitmap preview(MainActivity activity) {
        return ((PrintPhotoView) activity.findViewById(R.id.print_photo_view)).getImageBitmap();
    }

    static void waitForPreview(MainActivity activity, Bitmap old) {
        // Compares bitmap references: a rebuild installs a new Bitmap object, so waiting for a
        // different reference means the preview was redrawn.
        TestPhotos.waitFor(() -> preview(activity) != old && activity.findViewById(PROGRESS).getVisibility() != View.VISIBLE);
    }

    /** Lays out the sheet (screen 7) and saves it (screen 8). */
    static MainActivity saveSheet() {
        // Registers the fake provider under the "media" authority, so the app's inserts and file
        // opens reach the map above.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        MainActivity activity = openList();
        activity.findViewById(LAY_OUT).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 7);
        activity.findViewById(SAVE_SHEET).performClick();
        TestPhotos.waitFor(() -> activity.findViewById(DONE_PANEL).getVisibility() == View.VISIBLE);
        return activity;
    }

    static byte[] savedJpeg() throws IOException {
        // Reads whichever file the map holds first. This is only meaningful when exactly one image
        // was saved, which holds for every caller here.
        return Files.readAllBytes(MediaProvider.FILES.values().iterator().next().toPath());
    }

    @Test
    public void printPaperSizeFromPresetChangesSheetAndCloses() {
        MainActivity activity = openList();
        activity.findViewById(PRINT_SIZE).performClick();
        // The paper-size overlay counts as screen 9 while it is open.
        assertEquals(9, activity.currentGamen);
        assertEquals(View.VISIBLE, activity.findViewById(SIZE_PANEL).getVisibility());
        android.widget.RadioGroup group = activity.findViewById(SIZE_GROUP);
        // The fourth preset is expected to fill in A4 as height 297 and width 210.
        group.check(group.getChildAt(3).getId()); // A4, 297 x 210 mm
        assertEquals("297", ((EditText) activity.findViewById(PRINT_H)).getText().toString());
        assertEquals("210", ((EditText) activity.findViewById(PRINT_W)).getText().toString());
        Bitmap old = preview(activity);
        activity.findViewById(SIZE_OK).performClick();
        assertEquals(View.GONE, activity.findViewById(SIZE_PANEL).getVisibility());
        String label = ((android.widget.Button) activity.findViewById(PRINT_SIZE)).getText().toString();
        // The button label stacks the preset name, height, "x" and width on separate lines.
        assertTrue(label, label.startsWith("A4\n297") && label.contains("\nx\n210"));
        waitForPreview(activity, old);
        Bitmap sheet = preview(activity);
        // The sheet is sized at 500 dpi with truncation: 210 / 25.4 × 500 ≈ 4133.9 gives 4133, and
        // 297 / 25.4 × 500 ≈ 5846.5 gives 5846. min and max make the check independent of
        // orientation.
        assertEquals(Math.min(sheet.getWidth(), sheet.getHeight()), (int) (210 / 25.4f * 500));
        assertEquals(Math.max(sheet.getWidth(), sheet.getHeight()), (int) (297 / 25.4f * 500));

        // Out of range: the limit dialog, and the size stays.
        activity.findViewById(PRINT_SIZE).performClick();
        ((EditText) activity.findViewById(PRINT_H)).setText("600");
        // A 600 mm height is rejected with the limit dialog, and the stored paper height stays at
        // 297.
        activity.findViewById(SIZE_OK).performClick();
        assertEquals(activity.getString(R.string.print_size_limit),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(297f, activity.printPhotoSizeMm.getHeight(), 0f);
        ((EditText) activity.findViewById(PRINT_H)).setText(".");
        // Text that doesn't parse as a number gets the same limit dialog instead of an exception.
        activity.findViewById(SIZE_OK).performClick();
        assertEquals(activity.getString(R.string.print_size_limit),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Back while the overlay is open closes it and returns to screen 6.
        activity.onBackPressed();
        assertEquals(6, activity.currentGamen);
        assertEquals(View.GONE, activity.findViewById(SIZE_PANEL).getVisibility());

        // After a closed overlay, Back from the sheet goes to the list, not to the overlay.
        activity.findViewById(PRINT_SIZE).performClick();
        // Reopening the overlay and pressing OK with the current values goes through the normal
        // rebuild, so the test waits for progress to finish before laying out.
        activity.findViewById(SIZE_OK).performClick();
        TestPhotos.waitFor(() -> activity.findViewById(PROGRESS).getVisibility() != View.VISIBLE);
        activity.findViewById(LAY_OUT).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 7);
        activity.onBackPressed();
        assertEquals(6, activity.currentGamen);
        assertEquals(View.GONE, activity.findViewById(SIZE_PANEL).getVisibility());
        // The list view itself must be showing again, not just the screen number.
        assertEquals(View.VISIBLE, activity.findViewById(0x7f080128).getVisibility());
    }

    @Test
    public void photoOnlyAndFinishLayoutsRebuildThePreview() {
        MainActivity activity = openList();
        ImageButton finish = activity.findViewById(FINISH);
        Bitmap centred = preview(activity);
        assertNotNull(centred);
        // In the default centred layout, the sheet's corner area is still blank paper.
        assertEquals(Color.WHITE, centred.getPixel(40, 40));
        assertEquals(0x7f0700a4, shadowOf(finish.getDrawable()).getCreatedFromResId());

        // Layout 1 packs the photos from the top-left corner, so the same pixel now falls on a
        // photo.
        finish.performClick(); // layout 1: packed top left, photo from the corner
        waitForPreview(activity, centred);
        assertEquals(0x7f0700a3, shadowOf(finish.getDrawable()).getCreatedFromResId());
        assertNotEquals(Color.WHITE, preview(activity).getPixel(40, 40));
        Bitmap packed = preview(activity);
        // With photo-only off, the finish button cycles through two layouts, so a second click
        // goes back to layout 0.
        finish.performClick(); // without photo-only only two layouts
        waitForPreview(activity, packed);
        assertEquals(0, activity.finishLayout);

        // Photo-only mode rebuilds the preview by itself, so the test waits for that before
        // cycling layouts.
        activity.findViewById(ONLY_PHOTO).performClick();
        assertTrue(activity.onlyPhoto);
        waitForPreview(activity, preview(activity));
        finish.performClick();
        waitForPreview(activity, preview(activity));
        assertEquals(0x7f0700a5, shadowOf(finish.getDrawable()).getCreatedFromResId());
        Bitmap bare = preview(activity); // the photo without margins from the corner
        // Photo-only drops the 19 px margins, so sheet pixel (0, 0) is photo pixel (19, 19).
        assertEquals(TestPhotos.face(628, 825, 0).getPixel(19, 19), bare.getPixel(0, 0));
        finish.performClick(); // layout 2: corner marks around the photo
        waitForPreview(activity, bare);
        assertEquals(0x7f0700a3, shadowOf(finish.getDrawable()).getCreatedFromResId());
        // The corner marks are drawn in black right at the sheet's corner.
        assertEquals(Color.BLACK, preview(activity).getPixel(1, 1));
        // With photo-only on, three layouts cycle: layout 2 goes back to 0.
        finish.performClick();
        waitForPreview(activity, preview(activity));
        assertEquals(0, activity.finishLayout);
    }

    @Test
    public void layOutShowsTheSheetOrTheEmptyListDialog() {
        MainActivity activity = openList();
        // A photo count of 0 leaves nothing to lay out. The app shows the zero-count dialog and
        // stays on screen 6.
        activity.imageStorage.getItem(0).number = 0;
        activity.findViewById(LAY_OUT).performClick();
        assertEquals(activity.getString(R.string.photolayout_msg_zero),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(6, activity.currentGamen);

        activity.imageStorage.getItem(0).number = 2;
        activity.findViewById(LAY_OUT).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 7);
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0801c2).getVisibility());
        Bitmap sheet = preview(activity);
        // min and max accept the default sheet in either orientation.
        assertEquals(1751, Math.min(sheet.getWidth(), sheet.getHeight()));
        assertEquals(2500, Math.max(sheet.getWidth(), sheet.getHeight()));
    }

    @Test
    public void saveSheetWritesJpegAt500Dpi() throws IOException {
        MainActivity activity = saveSheet();
        assertEquals(8, activity.currentGamen);
        Bitmap sheet = preview(activity);
        byte[] jpeg = savedJpeg();
        // A JPEG starts with the SOI marker FF D8, and the JFIF identifier sits at bytes 6 to 9 of
        // the APP0 segment.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals("JFIF", new String(jpeg, 6, 4, "US-ASCII"));
        // In JFIF, byte 13 is the density unit, where 1 means dots per inch. Bytes 14–15 and 16–17
        // hold the big-endian X and Y densities, which are checked as 500.
        assertEquals(1, jpeg[13]); // dots per inch
        assertEquals(500, ((jpeg[14] & 0xFF) << 8) | (jpeg[15] & 0xFF));
        assertEquals(500, ((jpeg[16] & 0xFF) << 8) | (jpeg[17] & 0xFF));
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(sheet.getWidth(), saved.getWidth());
        assertEquals(sheet.getHeight(), saved.getHeight());
        // The saved URI is also persisted under "mSavedPictureUri" in the "DataSave" preferences.
        assertEquals(activity.savedImageUri.toString(),
                activity.getSharedPreferences("DataSave", 0).getString("mSavedPictureUri", null));
    }

    @Test
    public void exportOnePhotoAtPixelSize() throws IOException {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        MainActivity activity = openList();
        ListView list = activity.findViewById(0x7f080128);
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.action).performClick();
        // The per-photo action opens the pixel-size export overlay as screen 10.
        assertEquals(10, activity.currentGamen);
        assertEquals(View.VISIBLE, activity.findViewById(PIXEL_PANEL).getVisibility());
        EditText height = activity.findViewById(PX_H);
        EditText width = activity.findViewById(PX_W);
        // The fields start at the photo's own size without margins: 40 mm and 30 mm at 500 dpi
        // truncate to 787 and 590 px.
        assertEquals("787", height.getText().toString());
        assertEquals("590", width.getText().toString());

        height.setText("50"); // below the limit
        activity.findViewById(SAVE_PHOTO).performClick();
        assertEquals(activity.getString(R.string.case_photo_size_limit),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // 99999999999 is above Integer.MAX_VALUE (2147483647), so it can't be parsed as an int.
        // The limit dialog must appear instead of a crash.
        height.setText("99999999999"); // past the int range
        activity.findViewById(SAVE_PHOTO).performClick();
        assertEquals(activity.getString(R.string.case_photo_size_limit),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        height.setText("400");
        // Editing the height updates the width to keep the photo's 3:4 shape, so 400 px high gives
        // 300 px wide.
        assertEquals("300", width.getText().toString());
        activity.findViewById(SAVE_PHOTO).performClick();
        TestPhotos.waitFor(() -> activity.findViewById(DONE_PANEL).getVisibility() == View.VISIBLE);
        assertEquals(8, activity.currentGamen);
        assertEquals(View.GONE, activity.findViewById(PIXEL_PANEL).getVisibility());
        byte[] jpeg = savedJpeg();
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(300, saved.getWidth());
        assertEquals(400, saved.getHeight());
        // The exported file still carries the 500 dpi density in its JFIF header, even though it
        // is scaled to pixels.
        assertEquals(500, ((jpeg[14] & 0xFF) << 8) | (jpeg[15] & 0xFF));
        // Back from the done screen after an export returns to the list, screen 6.
        activity.onBackPressed();
        assertEquals(6, activity.currentGamen);
    }

    @Test
    public void shareSendsTheSavedImage() {
        MainActivity activity = saveSheet();
        activity.findViewById(SHARE).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertNotNull(stream);
        // The shared stream must be a row the fake provider created, which proves share reuses the
        // saved image instead of writing a new one.
        assertTrue(MediaProvider.FILES.containsKey(stream));
    }

    @Test
    @Config(shadows = PrintCapture.class)
    public void printHandsTheSheetToAndroidPrinting() {
        MainActivity activity = saveSheet();
        activity.findViewById(PRINT).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.print), shadowOf(dialog).getMessage().toString());
        // The print request is confirmed first. Idling the main looper then runs anything posted
        // to call PrintManager.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        BitmapPrintAdapter adapter = (BitmapPrintAdapter) PrintCapture.adapter;
        assertNotNull(adapter);
        Bitmap sheet = preview(activity);
        // The adapter must hold the same Bitmap object shown in the preview.
        assertSame(sheet, adapter.bitmap);
        // The media size given to the printer is landscape exactly when the sheet is wider than it
        // is tall.
        assertEquals(sheet.getWidth() > sheet.getHeight(),
                !PrintCapture.attributes.getMediaSize().isPortrait());
        assertEquals(PrintAttributes.COLOR_MODE_COLOR, PrintCapture.attributes.getColorMode());
    }
}
