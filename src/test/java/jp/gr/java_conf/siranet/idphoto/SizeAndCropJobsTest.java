/*
 * Robolectric tests that drive MainActivity through its numbered screens (currentGamen) by
 * clicking views looked up by fixed ids. The flow picks a generated face photo, accepts face
 * detection, types an ID size in mm, fits face guides on the mask, crops, adjusts brightness and
 * contrast, and discards back. The static helpers chain: toScreen3 feeds a photo through
 * TestPhotos, toScreen4 submits the size and waits for the mask frame, and toScreen5 crops.
 * Geometric checks map photo points through PhotoView's matrix into MaskView's frame and compare
 * within about 1.5 display px. The output size in pixels is mm times 500/25.4, truncated.
 */
package jp.gr.java_conf.siranet.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** J9 ID size, J10 face guides, J11 crop, J12 brightness/contrast, J16 discard and redo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SizeAndCropJobsTest {
    /**
     * View ids passed to findViewById in the tests below; RED is the ARGB text colour a size field
     * takes when its value is refused.
     */
    static final int USE_THIS = 0x7f080266;
    static final int YES = 0x7f08018e;
    static final int NO = 0x7f080180;
    static final int SIZE_GROUP = 0x7f080205;
    static final int HEIGHT = 0x7f080238;
    static final int WIDTH = 0x7f08027d;
    static final int OK = 0x7f080061;
    static final int MASK = 0x7f080132;
    static final int RULER = 0x7f080103;
    static final int FACE = 0x7f0800e5;
    static final int UPPER13 = 0x7f080264;
    static final int UPPER12 = 0x7f080263;
    static final int CROP = 0x7f080054;
    static final int RESULT = 0x7f0801d5;
    static final int BRIGHTNESS = 0x7f08007b;
    static final int CONTRAST = 0x7f0800a9;
    static final int RED = 0xFFD50000;

    /** Launches, picks the photo, "use this", then "yes" on screen 2 (face detection) up to screen 3. */
    static MainActivity toScreen3(String name, float tilt) {
        // Generates a 600 x 800 face tilted by tilt degrees, serves it under name and starts a
        // fresh activity before walking it to screen 3.
        return toScreen3(TestPhotos.launch().get(), TestPhotos.serve(TestPhotos.face(600, 800, tilt), name));
    }

    /** From screen 1: picks the photo, "use this", then "yes" on screen 2 up to screen 3. */
    static MainActivity toScreen3(MainActivity a, android.net.Uri photo) {
        TestPhotos.pickFromGallery(a, photo);
        a.findViewById(USE_THIS).performClick();
        // Lets queued main-thread work run before YES is clicked on the next screen.
        ShadowLooper.idleMainLooper();
        a.findViewById(YES).performClick();
        // Screen 3 is reached only after work that waitFor keeps the main looper running for.
        TestPhotos.waitFor(() -> a.currentGamen == 3);
        return a;
    }

    /** Types the size in mm on screen 3, taps OK and waits for the mask to be laid out on screen 4. */
    static MaskView toScreen4(MainActivity a, String heightMm, String widthMm) {
        ((EditText) a.findViewById(HEIGHT)).setText(heightMm);
        ((EditText) a.findViewById(WIDTH)).setText(widthMm);
        a.findViewById(OK).performClick();
        MaskView mask = a.findViewById(MASK);
        // An empty frame means the mask has not been laid out yet, so the screen number alone is
        // not enough to go on.
        TestPhotos.waitFor(() -> a.currentGamen == 4 && !mask.getIdPhotoRectF().isEmpty());
        return mask;
    }

    /**
     * Goes straight to screen 5 with an untilted photo and a 45 x 35 mm size; the crop completes
     * within one looper idle, which the assertion checks.
     */
    static MainActivity toScreen5(String name) {
        MainActivity a = toScreen3(name, 0);
        toScreen4(a, "45", "35");
        a.findViewById(CROP).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, a.currentGamen);
        return a;
    }

    /** Where the detected face lies on the view: the photo matrix maps the image centre to the face box's origin. */
    static RectF faceOnView(MainActivity a) {
        PhotoView view = a.findViewById(TestPhotos.PHOTO_VIEW);
        Matrix m = view.getPhotoViewMatrix();
        float[] v = new float[9];
        m.getValues(v);
        // The matrix's zoom: the hypot of its first column equals the scale even when the matrix
        // also rotates, because cos² + sin² = 1.
        float s = (float) Math.hypot(v[0], v[1]);
        float[] c = {view.getImageBitmap().getWidth() / 2f, view.getImageBitmap().getHeight() / 2f};
        m.mapPoints(c);
        // detectedFaceRect is taken as image pixels relative to the image centre, so its edges are
        // scaled by s and offset from the mapped centre c.
        RectF f = a.detectedFaceRect;
        return new RectF(c[0] + f.left * s, c[1] + f.top * s, c[0] + f.right * s, c[1] + f.bottom * s);
    }

    /** Where a point of the picked photo lands in the cropped ID photo (without its 19 px margin). */
    static float[] cropPoint(MainActivity a, MaskView mask, float x, float y) {
        float[] p = {x, y};
        ((PhotoView) a.findViewById(TestPhotos.PHOTO_VIEW)).getPhotoViewMatrix().mapPoints(p);
        RectF frame = mask.getIdPhotoRectF();
        // dispPerActual is display pixels per output pixel, so dividing the offset from the
        // frame's corner gives pixels in the cropped photo.
        return new float[] {(p[0] - frame.left) / a.dispPerActual, (p[1] - frame.top) / a.dispPerActual};
    }

    /** The preview's pixel showing pixel (x, y) of the final photo (drawn at 500 dpi from 8 mm margins). */
    static int previewPixel(ResultView view, int x, int y) {
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(screen));
        // s converts final-photo pixels (500 per inch) to screen pixels at the display's xdpi, so
        // the preview is drawn at true size; at an xdpi of 250, one photo pixel would cover 0.5
        // screen pixels.
        float s = view.getResources().getDisplayMetrics().xdpi / 500f;
        // Subtracting 19 drops the final photo's margin, because the preview's first image pixel
        // sits at marginX, marginY in the view.
        return screen.getPixel(Math.round(view.marginX + (x - 19) * s), Math.round(view.marginY + (y - 19) * s));
    }

    /**
     * Asserts the face spans from top to bottom, given as fractions of the frame height, and is
     * centred across the frame; for example, top 0.110 on a 450 px frame puts the face top 49.5 px
     * below the frame top.
     */
    static void assertSpans(MainActivity a, MaskView mask, float top, float bottom) {
        RectF frame = mask.getIdPhotoRectF();
        RectF face = faceOnView(a);
        assertEquals(frame.top + top * frame.height(), face.top, 1.5f);
        assertEquals(frame.top + bottom * frame.height(), face.bottom, 1.5f);
        assertEquals(frame.centerX(), face.centerX(), 1.5f);
    }

    /** The ruler measured to the frame (a quarter of its width, 3 mm beyond each end) with its right edge on the frame's left edge and its zero on the frame's top. */
    static void assertRulerBesideFrame(MainActivity a, MaskView mask) {
        ShadowLooper.idleMainLooper();
        RulerView ruler = a.findViewById(RULER);
        RectF frame = mask.getIdPhotoRectF();
        // 19.68504 is 500 / 25.4, the output pixels per mm at 500 dpi, so mm is display pixels per
        // millimetre.
        float mm = a.dispPerActual * 19.68504f;
        assertEquals(a.dispPerActual, ruler.dispPerActual, 1e-6f);
        // Sizes are truncated to int as layout sizes are; the 3 mm term below puts the ruler's
        // zero level with the frame top.
        assertEquals((int) (frame.width() / 4), ruler.getWidth());
        assertEquals((int) (frame.height() + 6 * mm), ruler.getHeight());
        assertEquals(frame.left, ruler.getLeft() + ruler.getTranslationX() + ruler.getWidth(), 1f);
        assertEquals(frame.top, ruler.getTop() + ruler.getTranslationY() + (int) (3 * mm), 1f);
    }

    @Test
    public void idSizeFromPresetAndTypedMm() {
        MainActivity a = toScreen3("j9.jpg", 0);
        RadioGroup group = a.findViewById(SIZE_GROUP);
        // The third preset fills the fields with 45 x 35 mm.
        group.check(group.getChildAt(2).getId());
        assertEquals("45", ((EditText) a.findViewById(HEIGHT)).getText().toString());
        assertEquals("35", ((EditText) a.findViewById(WIDTH)).getText().toString());
        a.findViewById(OK).performClick();
        MaskView mask = a.findViewById(MASK);
        TestPhotos.waitFor(() -> a.currentGamen == 4 && !mask.getIdPhotoRectF().isEmpty());
        // 35 mm and 45 mm at 500 dpi are 688.98 and 885.83 px, truncated to 688 and 885.
        assertEquals(688, a.idPhotoSizePx.getWidth());
        assertEquals(885, a.idPhotoSizePx.getHeight());
        RectF frame = mask.getIdPhotoRectF();
        assertEquals(35f / 45f, frame.width() / frame.height(), 0.01f);

        // Back from screen 4 returns to the size entry so a typed size can be tried on the same
        // photo.
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(3, a.currentGamen);
        toScreen4(a, "25.45", "12.7");
        // 25.45 is cut to one decimal, 25.4 mm, which at 500 dpi is exactly 500 px; 12.7 mm gives
        // 250 px.
        assertEquals("25.4", ((EditText) a.findViewById(HEIGHT)).getText().toString());
        assertEquals(250, a.idPhotoSizePx.getWidth());
        assertEquals(500, a.idPhotoSizePx.getHeight());
        assertEquals(0.5f, mask.getIdPhotoRectF().width() / mask.getIdPhotoRectF().height(), 0.01f);
    }

    @Test
    public void idSizeOutsideTheLimitsShowsTheLimitDialog() {
        MainActivity a = toScreen3("j9limit.jpg", 0);
        String limit = a.getString(R.string.id_photo_size_limit);
        // A height above 100, a width below 10, an empty height and a lone dot must each be
        // refused.
        String[][] bad = {{"100.1", "35"}, {"45", "9.9"}, {"", "35"}, {".", "35"}};
        for (String[] size : bad) {
            ShadowAlertDialog.reset();
            ((EditText) a.findViewById(HEIGHT)).setText(size[0]);
            ((EditText) a.findViewById(WIDTH)).setText(size[1]);
            a.findViewById(OK).performClick();
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(size[0] + "x" + size[1], dialog);
            assertEquals(limit, shadowOf(dialog).getMessage().toString());
            assertEquals(3, a.currentGamen);
            // Only the offending field turns red: the height whenever the width was the valid 35,
            // and the width only for 9.9.
            assertEquals(size[1].equals("35"), ((EditText) a.findViewById(HEIGHT)).getCurrentTextColor() == RED);
            assertEquals(size[1].equals("9.9"), ((EditText) a.findViewById(WIDTH)).getCurrentTextColor() == RED);
        }
        ShadowAlertDialog.reset();
        // The limits are inclusive: 100 x 10 mm passes, and 100 mm is 1968.5 px, truncated to
        // 1968.
        toScreen4(a, "100", "10");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1968, a.idPhotoSizePx.getHeight());
        // A size that passes clears the red on the height field.
        assertTrue(((EditText) a.findViewById(HEIGHT)).getCurrentTextColor() != RED);
    }

    @Test
    public void faceGuidesAreExclusiveAndFitTheFace() {
        // A 10 degree tilt is about 0.17 rad, so the detected rotation must clearly exceed 0.05.
        MainActivity a = toScreen3("j10.jpg", 10);
        assertFalse("no face detected", a.detectedFaceRect.isEmpty());
        assertTrue(Math.abs(a.rotationRadians) > 0.05);
        MaskView mask = toScreen4(a, "45", "35");
        // With no guide chosen, the face is fitted to span 11% to 86% of the frame height.
        assertSpans(a, mask, 0.110f, 0.860f);
        assertRulerBesideFrame(a, mask);
        // Each guide button switches the others off and refits the photo so the face spans that
        // guide's band.
        a.findViewById(UPPER13).performClick();
        assertTrue(mask.getUpper13Disp());
        assertFalse(mask.getFaceDisp() || mask.getUpper12Disp());
        assertSpans(a, mask, 0.081f, 0.757f);
        a.findViewById(UPPER12).performClick();
        assertTrue(mask.getUpper12Disp());
        assertFalse(mask.getFaceDisp() || mask.getUpper13Disp());
        assertSpans(a, mask, 0.072f, 0.679f);
        a.findViewById(FACE).performClick();
        assertTrue(mask.getFaceDisp());
        assertFalse(mask.getUpper12Disp() || mask.getUpper13Disp());
        assertSpans(a, mask, 0.110f, 0.860f);
        // Tapping the shown face guide again hides every guide, but the fit stays on the face
        // band.
        a.findViewById(FACE).performClick();
        assertFalse(mask.getFaceDisp() || mask.getUpper12Disp() || mask.getUpper13Disp());
        assertSpans(a, mask, 0.110f, 0.860f);

        // A second photo of another size: the ruler follows the new frame and scale.
        float firstScale = a.dispPerActual;
        // Goes back to screen 1 so a new photo can be picked on the same activity.
        while (a.currentGamen != 1) {
            a.onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        toScreen3(a, TestPhotos.serve(TestPhotos.face(750, 1000, 0), "j10b.jpg"));
        toScreen4(a, "48", "33.25");
        // The 750 x 1000 photo with a 48 x 33.25 mm size must give a different scale, and the same
        // mask view is checked again to show the ruler is re-measured.
        assertTrue(Math.abs(a.dispPerActual - firstScale) > 0.01f);
        assertRulerBesideFrame(a, mask);
    }

    @Test
    public void cropShowsTheIdPhotoOnScreen5() {
        MainActivity a = toScreen3("j11.jpg", 0);
        MaskView mask = toScreen4(a, "45", "35");
        // The face guide is switched on before cropping.
        a.findViewById(FACE).performClick();
        ShadowAlertDialog.reset();
        a.findViewById(CROP).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, a.currentGamen);
        // Cropping shows the expand_warning dialog while moving to screen 5.
        assertEquals(a.getString(R.string.expand_warning),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ResultView result = a.findViewById(RESULT);
        Bitmap photo = result.croppedBitmap;
        assertEquals(688, photo.getWidth());
        assertEquals(885, photo.getHeight());
        // The face oval's left, right and top edges (in the picked photo) with the step inwards: skin inside, background outside.
        for (float[] e : new float[][] {{180, 360, 1, 0}, {420, 360, -1, 0}, {300, 160, 0, 1}}) {
            float[] q = cropPoint(a, mask, e[0], e[1]);
            // Sampling 6 px to each side keeps clear of the anti-aliased edge; skin is (224, 172,
            // 140) and the background (110, 150, 200), so red and blue tell them apart.
            int inside = photo.getPixel(Math.round(q[0] + 6 * e[2]), Math.round(q[1] + 6 * e[3]));
            int outside = photo.getPixel(Math.round(q[0] - 6 * e[2]), Math.round(q[1] - 6 * e[3]));
            assertTrue(Integer.toHexString(inside), Color.red(inside) > 190 && Color.blue(inside) < 170);
            assertTrue(Integer.toHexString(outside), Color.blue(outside) > 170 && Color.red(outside) < 140);
        }
    }

    @Test
    public void brightnessAndContrastChangePreviewAndFinalPhoto() {
        MainActivity a = toScreen5("j12.jpg");
        ResultView result = a.findViewById(RESULT);
        // Renders the final photo with the current adjustments; the sample point is at mid-width,
        // 55% of the way down.
        Bitmap plain = a.createIdPhotoBitmap(true);
        int x = plain.getWidth() / 2;
        int y = (int) (plain.getHeight() * 0.55f);
        int previewPlain = previewPixel(result, x, y);
        ((SeekBar) a.findViewById(BRIGHTNESS)).setProgress(80);
        assertEquals(0.3f, a.brightnessScale, 1e-6f);
        int previewBright = previewPixel(result, x, y);
        Bitmap bright = a.createIdPhotoBitmap(true);
        ((SeekBar) a.findViewById(BRIGHTNESS)).setProgress(50);
        ((SeekBar) a.findViewById(CONTRAST)).setProgress(75);
        // With brightness back at 50, contrast progress 75 gives a scale of 0.2.
        assertEquals(0.2f, a.contrastScale, 1e-6f);
        int previewContrasted = previewPixel(result, x, y);
        Bitmap contrasted = a.createIdPhotoBitmap(true);
        int p = plain.getPixel(x, y);
        int b = bright.getPixel(x, y);
        int c = contrasted.getPixel(x, y);
        // Brightness blends towards white: b = p · (1 − 0.3) + 255 · 0.3, so a blue of 200 becomes
        // 216.5; the preview must follow within 3.
        assertEquals(Color.blue(p) * 0.7f + 76.5f, Color.blue(b), 2f);
        assertEquals(Color.blue(previewPlain) * 0.7f + 76.5f, Color.blue(previewBright), 3f);
        assertTrue(Color.red(previewContrasted) > Color.red(previewPlain) + 20);
        // (30, 30) lies in the background; contrast pushes its red down and its blue up, away from
        // the middle, while it raises the sampled red.
        int plainBackground = plain.getPixel(30, 30);
        int background = contrasted.getPixel(30, 30);
        assertTrue(Color.red(c) > Color.red(p) + 20);
        assertTrue(Color.red(background) < Color.red(plainBackground) - 8);
        assertTrue(Color.blue(background) > Color.blue(plainBackground) + 20);
    }

    @Test
    public void discardReturnsToScreen4AndAsksFirstAfterAnEdit() {
        MainActivity a = toScreen5("j16.jpg");
        ShadowAlertDialog.reset();
        // With no edit, No leaves screen 5 for screen 4 at once, with no dialog.
        a.findViewById(NO).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, a.currentGamen);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The stack holds 4, 3, 2, 1, as before cropping.
        assertEquals(Arrays.asList(4, 3, 2, 1), new ArrayList<>(a.gamenStack));
        MaskView mask = a.findViewById(MASK);
        // Shows the upper-half guide before re-cropping, so the end of the test can check that the
        // refit keeps it.
        a.findViewById(UPPER12).performClick();

        a.findViewById(CROP).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, a.currentGamen);
        // A non-null segmentMask counts as an edit, so No must now ask before discarding.
        a.segmentMask = Bitmap.createBitmap(10, 10, Bitmap.Config.ALPHA_8);
        a.findViewById(NO).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(a.getString(R.string.idphoto_already_exists),
                shadowOf(dialog).getMessage().toString());
        assertEquals(5, a.currentGamen);
        // The negative answer keeps the photo on screen 5.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, a.currentGamen);
        a.findViewById(NO).performClick();
        ShadowLooper.idleMainLooper();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive answer discards and returns to screen 4 with the same stack.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, a.currentGamen);
        assertEquals(Arrays.asList(4, 3, 2, 1), new ArrayList<>(a.gamenStack));
        // The refit after "No" keeps the guide that is shown.
        assertTrue(mask.getUpper12Disp());
        assertSpans(a, mask, 0.072f, 0.679f);
    }
}
