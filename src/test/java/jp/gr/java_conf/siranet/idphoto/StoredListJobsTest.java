/*
 * Robolectric tests for screen 6, the stored list backed by ImageStorage. Accepting a cropped
 * photo stores it as a PNG named by timestamp and opens the list; the stored-list button opens it
 * at start-up; and the row buttons change the count and colour, copy and delete. Stored state is
 * set up through ImageStorage.add in one activity, written to preferences when that activity is
 * torn down, and read back by a second launch. Rows exist only after firstRow forces a measure and
 * layout pass, and settle polls until the adapter's work and the progress indicator are done.
 */
package jp.gr.java_conf.siranet.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.SizeF;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** J17-J19: accept into the stored list, open the list, and the row actions. */
@RunWith(RobolectricTestRunner.class)
public class StoredListJobsTest {
    /**
     * View ids passed to findViewById in the tests below.
     */
    private static final int USE_THIS = 0x7f080266;
    private static final int YES = 0x7f08018e;
    private static final int SIZE_OK = 0x7f080061;
    private static final int CROP = 0x7f080054;
    private static final int STORED_LIST = 0x7f0800fa;
    private static final int LIST_VIEW = 0x7f080128;
    private static final int PROGRESS = 0x7f0801ca;

    /** Lays the list out and returns the row shown for the first item. */
    private static View firstRow(MainActivity activity) {
        ListView list = activity.findViewById(LIST_VIEW);
        // A ListView creates its row views only during layout, so without this measure and layout
        // at 1080 x 1920, getChildAt(0) would stay null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** Waits until the list shows rows rows, the row condition holds and the print preview is rebuilt. */
    private static void settle(MainActivity activity, int rows, java.util.function.Predicate<View> row) {
        // firstRow lays the list out again on every poll, so rows bound since the last poll are
        // picked up.
        TestPhotos.waitFor(() -> firstRow(activity) != null && row.test(firstRow(activity))
                && ((ListView) activity.findViewById(LIST_VIEW)).getChildCount() == rows
                && activity.findViewById(PROGRESS).getVisibility() != View.VISIBLE);
    }

    private static Bitmap thumbnail(View row) {
        // Fails with a ClassCastException if the row's image is not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.photo)).getDrawable()).getBitmap();
    }

    private static File file(MainActivity activity, int index) {
        // Each item's file lies in the app's files directory under the item's filename.
        return new File(activity.getFilesDir(), activity.imageStorage.getItem(index).filename);
    }

    /** Starts the app with one stored photo that was added through ImageStorage.add and read back from preferences. */
    private static MainActivity launchWithStoredPhoto() {
        ActivityController<MainActivity> first = TestPhotos.launch();
        first.get().imageStorage.add(0, TestPhotos.face(120, 160, 0), new SizeF(30, 40));
        // Tearing the activity down writes the item list to preferences (the accept test shows
        // pause doing so), so the new launch starts with one stored item.
        first.pause().stop().destroy();
        return TestPhotos.launch().get();
    }

    @Test
    public void acceptAddsThePhotoAsAPngToTheListAndShowsTheList() throws Exception {
        ActivityController<MainActivity> controller = TestPhotos.launch();
        MainActivity activity = controller.get();
        TestPhotos.pickFromGallery(activity, TestPhotos.serve(TestPhotos.face(300, 400, 0), "j17"));
        activity.findViewById(USE_THIS).performClick();
        activity.findViewById(YES).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 3);
        ((EditText) activity.findViewById(0x7f080238)).setText("40");
        ((EditText) activity.findViewById(0x7f08027d)).setText("30");
        activity.findViewById(SIZE_OK).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 4);
        activity.findViewById(CROP).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 5);
        // The file name encodes the save time, so it must fall within a minute of this moment.
        long before = System.currentTimeMillis();
        activity.findViewById(YES).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 6);

        assertEquals(1, activity.imageStorage.items.size());
        ImageStorage.ImageItem item = activity.imageStorage.getItem(0);
        // A new item defaults to a count of 2, colour, and 500 dpi.
        assertEquals(2, item.number);
        assertEquals(1, item.colorScale);
        assertEquals(500, item.dpi);
        // The name is the save time as yyyyMMddHHmmssSSS, which is 17 digits.
        assertTrue(item.filename.matches("\\d{17}"));
        assertTrue(Math.abs(new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS", java.util.Locale.US)
                .parse(item.filename).getTime() - before) < 60000);
        byte[] head = java.nio.file.Files.readAllBytes(file(activity, 0).toPath());
        // A PNG file starts with byte 0x89 followed by the letters PNG.
        assertEquals((byte) 0x89, head[0]);
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        Bitmap png = activity.imageStorage.loadBitmap(0);
        // 30 x 40 mm at 500 dpi is 590 x 787 px, stored with a 19 px margin on each side.
        assertEquals(628, png.getWidth());
        assertEquals(825, png.getHeight());
        assertEquals(new SizeF(30, 40), item.sizeMm);
        assertEquals(View.VISIBLE, activity.findViewById(LIST_VIEW).getVisibility());
        assertEquals(1, ((ListView) activity.findViewById(LIST_VIEW)).getAdapter().getCount());

        // Pausing writes the list to the DataSave preferences under imageItems, which must name
        // the file.
        controller.pause();
        String saved = activity.getSharedPreferences("DataSave", 0).getString("imageItems", "");
        assertTrue(saved, saved.contains(item.filename));
    }

    @Test
    public void storedListButtonOpensTheListWithItsRows() {
        MainActivity empty = TestPhotos.launch().get();
        // With nothing stored, the stored-list button is hidden.
        assertEquals(View.GONE, empty.findViewById(STORED_LIST).getVisibility());

        MainActivity activity = launchWithStoredPhoto();
        assertEquals(1, activity.currentGamen);
        assertEquals(View.VISIBLE, activity.findViewById(STORED_LIST).getVisibility());
        activity.findViewById(STORED_LIST).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 6);

        assertEquals(View.VISIBLE, activity.findViewById(LIST_VIEW).getVisibility());
        View row = firstRow(activity);
        assertEquals("2", ((EditText) row.findViewById(R.id.edittext_number)).getText().toString());
        // SizeF(30, 40) is width 30 and height 40; the row shows the height first.
        assertEquals("40 x 30 mm", ((android.widget.TextView) row.findViewById(R.id.size)).getText().toString());
        // The row's thumbnail is scaled to 75 px wide.
        assertEquals(75, thumbnail(row).getWidth());

        // The hint shows the export icon (the asset) in place of its "%s".
        android.text.Spanned hint = (android.text.Spanned) ((android.widget.TextView) activity.findViewById(0x7f0801e2)).getText();
        // The icon span must cover exactly the two characters of the single %s and carry a
        // non-empty bitmap.
        android.text.style.ImageSpan[] icons = hint.getSpans(0, hint.length(), android.text.style.ImageSpan.class);
        assertEquals(1, icons.length);
        int at = hint.toString().indexOf("%s");
        assertEquals(at, hint.getSpanStart(icons[0]));
        assertEquals(at + 2, hint.getSpanEnd(icons[0]));
        assertEquals(-1, hint.toString().indexOf("%s", at + 2));
        assertTrue(((BitmapDrawable) icons[0].getDrawable()).getBitmap().getWidth() > 0);
    }

    @Test
    public void rowButtonsCountColourCopyAndDelete() {
        MainActivity activity = launchWithStoredPhoto();
        activity.findViewById(STORED_LIST).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 6);
        ImageStorage storage = activity.imageStorage;

        // Count up, then down twice: 2 -> 3 -> 2 -> 1, the field showing the count.
        int[] counts = {3, 2, 1};
        int[] buttons = {R.id.button_increment, R.id.button_decrement, R.id.button_decrement};
        for (int i = 0; i < counts.length; i++) {
            View button = firstRow(activity).findViewById(buttons[i]);
            button.performClick();
            // After each click the test waits until the adapter is clickable again and one row is
            // shown before checking the count.
            settle(activity, 1, r -> activity.imageAdapter.clickable);
            assertEquals(counts[i], storage.getItem(0).number);
            assertEquals("" + counts[i], ((EditText) firstRow(activity).findViewById(R.id.edittext_number)).getText().toString());
        }

        // Grey: the thumbnail turns grey and the colour button gives way to the grey one; then back.
        firstRow(activity).findViewById(R.id.action_color).performClick();
        settle(activity, 1, r -> r.findViewById(R.id.action_gray).getVisibility() == View.VISIBLE);
        assertEquals(2, storage.getItem(0).colorScale);
        View row = firstRow(activity);
        // (50, 50) lies inside the 75 px wide thumbnail; equal channels show that it is grey.
        int grey = thumbnail(row).getPixel(50, 50);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        assertEquals(View.GONE, row.findViewById(R.id.action_color).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.action_gray).getVisibility());
        row.findViewById(R.id.action_gray).performClick();
        settle(activity, 1, r -> r.findViewById(R.id.action_color).getVisibility() == View.VISIBLE);
        assertEquals(1, storage.getItem(0).colorScale);
        int colour = thumbnail(firstRow(activity)).getPixel(50, 50);
        // Back in colour, the sampled red differs from its blue.
        assertNotEquals(Color.red(colour), Color.blue(colour));

        // Copy: a second item with its own file and the first one's count.
        firstRow(activity).findViewById(R.id.copyAction).performClick();
        // A copy adds a second row.
        settle(activity, 2, r -> true);
        assertNotEquals(storage.getItem(0).filename, storage.getItem(1).filename);
        // The copy takes the first item's count, which the loop above left at 1.
        assertEquals(1, storage.getItem(1).number);
        File original = file(activity, 0);
        File copy = file(activity, 1);
        assertTrue(original.exists() && copy.exists());

        // Delete the first after confirming: the item and its file go, the copy stays.
        firstRow(activity).findViewById(R.id.removeAction).performClick();
        // Delete asks first, and the latest dialog is that confirmation.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the deleted item's file is gone.
        settle(activity, 1, r -> !original.exists());
        assertEquals(1, storage.items.size());
        // The item left is the copy.
        assertEquals(copy.getName(), storage.getItem(0).filename);
        assertTrue(copy.exists());
        assertFalse(original.exists());
    }

    @Test
    public void aCopyThatCannotBeWrittenShowsAnErrorAndLeavesTheNextItemAlone() throws Exception {
        ActivityController<MainActivity> first = TestPhotos.launch();
        ImageStorage seed = first.get().imageStorage;
        seed.add(0, TestPhotos.face(120, 160, 0), new SizeF(30, 40));
        // File names have millisecond resolution, so a short sleep keeps the two items' names
        // distinct.
        Thread.sleep(5);
        seed.add(1, TestPhotos.face(120, 160, 0), new SizeF(24, 30));
        // A count of 5 marks the second item, so a failed copy that wrote over it would show.
        seed.getItem(1).number = 5;
        first.pause().stop().destroy();
        MainActivity activity = TestPhotos.launch().get();
        activity.findViewById(STORED_LIST).performClick();
        TestPhotos.waitFor(() -> activity.currentGamen == 6);
        ImageStorage.ImageItem next = activity.imageStorage.getItem(1);
        String nextFile = next.filename;

        // Every file name the copy could take in the next 10 s is already taken by a directory.
        java.text.SimpleDateFormat names = new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS", java.util.Locale.US);
        long now = System.currentTimeMillis();
        // One directory for every millisecond in the next 10 s (10,000 names), so no file with a
        // timestamp name from that window can be written.
        for (long t = now; t < now + 10000; t++) {
            new File(activity.getFilesDir(), names.format(new java.util.Date(t))).mkdir();
        }
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        firstRow(activity).findViewById(R.id.copyAction).performClick();
        // Waits for a dialog newer than the one shown before the click.
        TestPhotos.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);

        // After the failed copy the list still has two items, and the second keeps its count and
        // file.
        assertEquals(2, activity.imageStorage.items.size());
        assertEquals(5, next.number);
        assertEquals(nextFile, activity.imageStorage.getItem(1).filename);
    }
}
