/*
 * Builds test input for the activity tests: face draws a synthetic portrait, serve registers it as
 * a JPEG stream under a content uri with Robolectric's content resolver, launch starts
 * MainActivity, and pickFromGallery answers the gallery picker with that uri. waitFor is the
 * common wait for all of them: it idles the main looper in a loop so results posted from worker
 * threads get delivered, and it fails after 60 s.
 */
package jp.gr.java_conf.siranet.idphoto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Shared test input: a face-like photo served through the content resolver, and the app launched as Android would. */
public final class TestPhotos {
    /**
     * View ids passed to findViewById by the tests.
     */
    public static final int GALLERY_BUTTON = 0x7f080090;
    public static final int PHOTO_VIEW = 0x7f0801b2;

    private TestPhotos() {
    }

    /** A plain blue-grey background, a skin-coloured face oval with two dark eyes tilted by degrees, and a shirt at the bottom. */
    public static Bitmap face(int width, int height, float degrees) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(110, 150, 200));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(60, 60, 70));
        // The shirt fills the bottom fifth of the picture across the middle 70% of its width.
        canvas.drawRect(width * 0.15f, height * 0.8f, width * 0.85f, height, paint);
        canvas.save();
        // Only the face and eyes rotate, about (w/2, 0.45h), which is the oval's centre because
        // the oval spans 0.2h to 0.7h.
        canvas.rotate(degrees, width / 2f, height * 0.45f);
        paint.setColor(Color.rgb(224, 172, 140));
        canvas.drawOval(new RectF(width * 0.3f, height * 0.2f, width * 0.7f, height * 0.7f), paint);
        paint.setColor(Color.rgb(20, 15, 15));
        // The eyes sit at 41% and 59% of the width, 40% of the way down, each with a radius of 3%
        // of the width.
        canvas.drawCircle(width * 0.41f, height * 0.4f, width * 0.03f, paint);
        canvas.drawCircle(width * 0.59f, height * 0.4f, width * 0.03f, paint);
        // Restores the canvas so anything drawn later is not rotated.
        canvas.restore();
        return bitmap;
    }

    /** Serves the bitmap as a JPEG under a content uri, as the gallery or the camera would. */
    public static Uri serve(Bitmap bitmap, String name) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // At JPEG quality 95 the colours stay close to those drawn, which the colour thresholds in
        // the tests rely on.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        byte[] bytes = jpeg.toByteArray();
        Uri uri = Uri.parse("content://media/external/images/media/" + name);
        // The supplier returns a new stream over the same bytes on each open, so the photo can be
        // read more than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    /** Starts MainActivity as the launcher would and lets the main looper run. */
    public static ActivityController<MainActivity> launch() {
        // setup runs the activity through create, start, resume and visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Taps the gallery button on screen 1 and answers the picker with the uri; waits until the new photo is shown. */
    public static void pickFromGallery(MainActivity activity, Uri uri) {
        PhotoView photoView = activity.findViewById(PHOTO_VIEW);
        // The old bitmap is compared by identity, so a photo that was already shown does not end
        // the wait.
        Bitmap before = photoView.imageBitmap;
        activity.findViewById(GALLERY_BUTTON).performClick();
        // Takes the picker intent the click started and delivers an OK result carrying the uri.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> photoView.imageBitmap != null && photoView.imageBitmap != before);
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        // The polling stops after 60 s, and the assertion below then fails.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                // Sleeping gives worker threads time to finish before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last idle, then the condition must hold.
        ShadowLooper.idleMainLooper();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }
}
