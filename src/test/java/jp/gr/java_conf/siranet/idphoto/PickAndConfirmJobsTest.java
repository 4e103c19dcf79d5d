/*
 * Runs MainActivity's first two screens on photos from TestPhotos. A gallery pick or camera
 * capture must land on screen 1 with USE_THIS shown, and USE_THIS moves to screen 2. There, ROTATE
 * and MIRROR replace the shown bitmap, NO goes back and YES reaches screen 3 after face detection.
 * Picker and camera results are delivered through Robolectric's receiveResult. Loading and image
 * work finish later, so each step waits for a visible change with TestPhotos.waitFor before
 * asserting. The camera test follows the MediaStore row the activity inserts, through the shadow
 * content resolver.
 */
package jp.gr.java_conf.siranet.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs J4, J5, J7 and J8: a photo from the gallery or the camera, confirmed, turned, mirrored and levelled. */
@RunWith(RobolectricTestRunner.class)
public class PickAndConfirmJobsTest {
    /**
     * Raw view ids. They must match the ids generated for the app's layouts, or findViewById
     * returns null.
     */
    private static final int CAMERA = 0x7f080083;
    private static final int USE_THIS = 0x7f080266;
    private static final int YES = 0x7f08018e;
    private static final int NO = 0x7f080180;
    private static final int ROTATE = 0x7f0801dd;
    private static final int MIRROR = 0x7f080151;
    private static final int PROGRESS = 0x7f0801ca;

    @After
    public void resetAdFlag() {
        MyApplication.adDisabled = false; // the gallery and camera buttons set it
    }

    private static PhotoView photoView(MainActivity activity) {
        return activity.findViewById(TestPhotos.PHOTO_VIEW);
    }

    /**
     * The thresholds are loose so that slightly blended red still counts. Samples are taken 5 px
     * in from a corner to stay off the square's edge.
     */
    private static boolean isRed(int pixel) {
        return Color.red(pixel) > 180 && Color.green(pixel) < 80 && Color.blue(pixel) < 80;
    }

    @Test
    public void galleryPhotoIsShownAndKeptForRestore_unreadableUriShowsFileNotFound() {
        MainActivity activity = TestPhotos.launch().get();
        Uri uri = TestPhotos.serve(TestPhotos.face(120, 160, 0), "41");
        TestPhotos.pickFromGallery(activity, uri);
        // The URI preference for restoring is written after the photo is shown, so the test waits
        // for it before checking.
        TestPhotos.waitFor(() -> activity.getSharedPreferences("photoViewBitmap", Context.MODE_PRIVATE)
                .getString("photoViewBitmapUri", null) != null);

        assertEquals(1, activity.currentGamen);
        assertEquals(View.VISIBLE, activity.findViewById(USE_THIS).getVisibility());
        assertEquals(View.VISIBLE, photoView(activity).getVisibility());
        assertEquals(120, photoView(activity).imageBitmap.getWidth());
        assertEquals(160, photoView(activity).imageBitmap.getHeight());
        assertEquals(uri, activity.inputUri);
        assertEquals(uri.toString(), activity.getSharedPreferences("photoViewBitmap", Context.MODE_PRIVATE)
                .getString("photoViewBitmapUri", null));
        // The copy stored as photoViewBitmap in the files directory must decode to the same 120 px
        // width as the picked photo.
        Bitmap saved = BitmapFactory.decodeFile(new File(activity.getFilesDir(), "photoViewBitmap").getPath());
        assertNotNull(saved);
        assertEquals(120, saved.getWidth());

        Bitmap before = photoView(activity).imageBitmap;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the button comes back after 800 ms
        activity.findViewById(TestPhotos.GALLERY_BUTTON).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cache file that was never written. Reading it must fail and show the file_not_found
        // message.
        Uri missing = Uri.fromFile(new File(activity.getCacheDir(), "gone.jpg"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(missing));
        TestPhotos.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.file_not_found), shadowOf(dialog).getMessage().toString());
        // The same reference, not only the same pixels: a failed load must leave the previous
        // photo in place.
        assertEquals(before, photoView(activity).imageBitmap);
    }

    @Test
    public void cameraCaptureIsReadFromTheInsertedRow_cancelDeletesTheRow() {
        // The camera feature is declared present before launch, so the CAMERA button starts a
        // capture.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.camera", true);
        MainActivity activity = TestPhotos.launch().get();

        activity.findViewById(CAMERA).performClick();
        Uri row = activity.cameraImageUri;
        assertNotNull(row);
        // The capture target is a new row under the external MediaStore images URI, also saved as
        // mImageUri in DataSave.
        assertTrue(row.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        assertEquals(row.toString(), activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE)
                .getString("mImageUri", null));
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(row, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class));
        // The camera app writes the photo into the row, then answers OK.
        TestPhotos.serve(TestPhotos.face(100, 140, 0), row.getLastPathSegment());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        TestPhotos.waitFor(() -> photoView(activity).imageBitmap != null);
        assertEquals(100, photoView(activity).imageBitmap.getWidth());
        assertEquals(row, activity.inputUri);
        assertEquals(1, activity.currentGamen);
        assertEquals(View.VISIBLE, activity.findViewById(USE_THIS).getVisibility());
        // A successful capture keeps its row, so no URI may have been deleted.
        assertTrue(shadowOf(activity.getContentResolver()).getDeletedUris().isEmpty());

        // Waits past the 800 ms during which the button stays disabled, before starting the second
        // capture.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(CAMERA).performClick();
        Uri second = activity.cameraImageUri;
        capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Cancelling must delete exactly the second row and leave the first row in place.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList(second),
                shadowOf(activity.getContentResolver()).getDeletedUris());
    }

    @Test
    public void confirmScreenRotatesAndMirrors_noGoesBackHome() {
        MainActivity activity = TestPhotos.launch().get();
        Bitmap photo = TestPhotos.face(120, 160, 0);
        // A red 20x20 square in the top-left corner marks the photo's orientation.
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 20; x++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        TestPhotos.pickFromGallery(activity, TestPhotos.serve(photo, "42"));
        activity.findViewById(USE_THIS).performClick();
        assertEquals(2, activity.currentGamen);
        assertEquals(View.VISIBLE, activity.findViewById(ROTATE).getVisibility());

        Bitmap shown = photoView(activity).imageBitmap;
        activity.findViewById(ROTATE).performClick();
        TestPhotos.waitFor(() -> photoView(activity).imageBitmap != shown);
        Bitmap rotated = photoView(activity).imageBitmap;
        // A clockwise quarter turn maps (x, y) to (159 - y, x), so the 120x160 photo becomes
        // 160x120. The square moves from x 0..19 to x 140..159 along the top.
        assertEquals(160, rotated.getWidth());
        assertEquals(120, rotated.getHeight());
        assertTrue(isRed(rotated.getPixel(rotated.getWidth() - 5, 5)));
        assertTrue(!isRed(rotated.getPixel(5, 5)));
        // The progress view must be hidden again once the rotated bitmap is shown.
        assertEquals(View.GONE, activity.findViewById(PROGRESS).getVisibility());

        activity.findViewById(MIRROR).performClick();
        TestPhotos.waitFor(() -> photoView(activity).imageBitmap != rotated);
        Bitmap mirrored = photoView(activity).imageBitmap;
        assertEquals(160, mirrored.getWidth());
        // A horizontal mirror maps x to 159 - x, bringing the square back to the top-left while
        // the size stays 160x120.
        assertTrue(isRed(mirrored.getPixel(5, 5)));
        assertTrue(!isRed(mirrored.getPixel(mirrored.getWidth() - 5, 5)));
        assertEquals(2, activity.currentGamen);

        // NO returns to screen 1 with USE_THIS offered again and hides ROTATE.
        activity.findViewById(NO).performClick();
        assertEquals(1, activity.currentGamen);
        assertEquals(View.VISIBLE, activity.findViewById(USE_THIS).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ROTATE).getVisibility());
    }

    @Test
    public void confirmDetectsTheFaceAndLevelsTheEyes() {
        MainActivity activity = TestPhotos.launch().get();
        TestPhotos.pickFromGallery(activity, TestPhotos.serve(TestPhotos.face(200, 260, 12), "43"));
        activity.findViewById(USE_THIS).performClick();
        activity.findViewById(YES).performClick();
        // Detection after YES reaches screen 3 only later, so the test waits for the screen
        // change.
        TestPhotos.waitFor(() -> activity.currentGamen == 3);

        // The face leans 12 degrees clockwise, so its eye line falls to the right.
        assertEquals(-Math.toRadians(12), activity.rotationRadians, Math.toRadians(3));
        // The face oval spans 80 px across about (100, 117), 13 px above the photo's centre, from
        // which the box is kept.
        assertEquals(80, activity.detectedFaceRect.width(), 12);
        assertTrue(activity.detectedFaceRect.height() > 90 && activity.detectedFaceRect.height() < 140);
        // Box coordinates are relative to the photo's centre at (100, 130). A centre x of 0 puts
        // the box over x 100, and a negative top lies above the centre.
        assertEquals(0, activity.detectedFaceRect.centerX(), 12);
        assertTrue(activity.detectedFaceRect.top < -40 && activity.detectedFaceRect.bottom > 20);
        assertEquals(View.VISIBLE, activity.findViewById(0x7f080093).getVisibility());
    }
}
