/*
 * Checks face detection and background segmentation on synthetic photos from TestPhotos. The first
 * test feeds MainActivity.detectFace a drawn face at two tilts, then a plain scene with two dark
 * dots. The second test sets the photo directly and drives the colour picker by touch until the
 * activity raises isSegmented. It then composes segmentMask with LayoutUtil.maskWithColor and
 * compares pixels on the background and on the person.
 */
package jp.gr.java_conf.siranet.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.FaceDetectionResult;
import unnamed.LayoutUtil;

/** Face detection and eye angle, and background segmentation through the native overlay (issue 7). */
@RunWith(RobolectricTestRunner.class)
public class FaceAndSegmentationTest {

    @Test
    public void detectFaceBoxesTheFaceAndItsEyeAngleFollowsTheTilt_nothingFaceLikeGivesNull() {
        // Both an upright face and one turned by -15 degrees must be found. For -15 the expected
        // eye angle is +0.262 rad, within 0.052 rad (3 degrees).
        for (float degrees : new float[]{0, -15}) {
            FaceDetectionResult face = MainActivity.detectFace(RuntimeEnvironment.getApplication(),
                    TestPhotos.face(200, 260, degrees));
            assertNotNull(face);
            // The oval spans x 60..140 and starts at y 52.
            assertEquals(60, face.position.x, 10);
            assertEquals(52, face.position.y, 10);
            // The tolerance of 14 accepts a box width anywhere from 66 to 94 px around the oval's
            // 80.
            assertEquals(80, face.width, 14);
            assertEquals(-Math.toRadians(degrees), MainActivity.computeEyeAngle(face), Math.toRadians(3));
        }

        // A green block with two black dots at eye height has eye-like features but no face, and
        // must still give null rather than a detection.
        Bitmap plain = Bitmap.createBitmap(200, 260, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(plain);
        canvas.drawColor(Color.rgb(110, 150, 200));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(40, 120, 60));
        canvas.drawRect(40, 60, 160, 200, paint);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(80, 100, 8, paint);
        canvas.drawCircle(120, 100, 8, paint);
        assertNull(MainActivity.detectFace(RuntimeEnvironment.getApplication(), plain));
    }

    @Test
    public void segmentationTurnsTheBackgroundToTheChosenColourAndKeepsThePerson() {
        MainActivity activity = TestPhotos.launch().get();
        Bitmap person = TestPhotos.face(120, 160, 0);
        // Setting sourceBitmap directly skips the pick and confirm screens, so the picker works on
        // this 120x160 bitmap.
        activity.sourceBitmap = person;
        activity.showColorPicker();
        ColorPickerView picker = ShadowAlertDialog.getLatestAlertDialog().findViewById(0x7f08009f);
        // The third swatch (centre 250, 75), then OK (200..300, 545..625), each on release.
        tapUp(picker, 250, 75);
        tapUp(picker, 250, 585);
        int chosen = activity.backgroundColor;
        assertEquals(activity.getColor(R.color.green_dark), chosen);
        // Segmentation finishes after the tap, so the test polls isSegmented before reading
        // segmentMask.
        TestPhotos.waitFor(() -> activity.isSegmented);

        Bitmap overlay = activity.segmentMask;
        assertEquals(120, overlay.getWidth());
        assertEquals(160, overlay.getHeight());
        Bitmap result = LayoutUtil.maskWithColor(person, overlay, chosen, null);
        // Corner and edge points of the 120x160 photo lie outside the face oval and must take the
        // chosen colour exactly.
        for (int[] background : new int[][]{{3, 3}, {116, 40}, {10, 150}}) {
            assertEquals(chosen, result.getPixel(background[0], background[1]));
        }
        // Points down the middle column lie on the person and must keep the source pixel
        // unchanged.
        for (int[] kept : new int[][]{{60, 60}, {50, 100}, {60, 150}}) {
            assertEquals(person.getPixel(kept[0], kept[1]), result.getPixel(kept[0], kept[1]));
        }
    }

    /**
     * Only ACTION_UP is sent because the picker acts on release. Recycling returns the event to
     * the MotionEvent pool.
     */
    private static void tapUp(ColorPickerView picker, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        picker.onTouchEvent(up);
        up.recycle();
    }
}
