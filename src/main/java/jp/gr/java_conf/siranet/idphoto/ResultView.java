/*
 * Shows the finished photo at physical size with millimetre rulers along its top and left edges.
 * The photo and the optional overlay are each trimmed by 19 pixels per side, then merged with the
 * background color by LayoutUtil.maskWithColor using filterPaint, whose color filter combines the
 * brightness and contrast matrices. The photo is drawn after an 8 mm margin at dpi/500 scale, an
 * outline of idPhotoSizePx uses the same scale, and the rulers take that margin corner as their
 * zero point.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.util.SizeF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ColorResolver;
import unnamed.LayoutUtil;
import unnamed.TouchGestureListener;

@SuppressWarnings({"FieldCanBeLocal", "unused", "MismatchedReadAndWriteOfArray"})
public class ResultView extends View {
    public Bitmap croppedBitmap;
    public Bitmap overlayBitmap;
    public final float pxPerMmX;
    public final float pxPerMmY;
    public final float marginX;
    public final float marginY;
    // The ruler zero point in canvas pixels; ruler x grows to the right and ruler y grows upward
    // from here, so the drawing helpers flip y.
    public float originX;
    public float originY;
    public int viewWidth;
    public final RectF drawArea;
    public Paint rulerPaint = new Paint();
    public Paint.FontMetrics fontMetrics;
    public final Matrix rulerMatrix;
    public final GestureDetector gestureDetector;
    public final Paint filterPaint = new Paint();
    public final ColorMatrix brightnessMatrix = new ColorMatrix();
    public final ColorMatrix contrastMatrix = new ColorMatrix();
    public final ColorMatrix combinedMatrix = new ColorMatrix();
    public SizeF idPhotoSizeMm;
    public Size idPhotoSizePx;
    public int backgroundColor = ColorResolver.resolveColor(getContext(), R.color.bgWater);

    // Converts ruler coordinates to canvas coordinates and draws the line only if at least one end
    // lies in drawArea; the return value tells the caller whether anything was drawn.
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
        public final boolean drawLineIfVisible(Canvas canvas, float sx, float sy, float ex, float ey) {
        float sx2 = sx + originX;
        float sy2 = originY - sy;
        float ex2 = ex + originX;
        float ey2 = originY - ey;
        if (drawArea.contains(sx2, sy2) || drawArea.contains(ex2, ey2)) {
            canvas.drawLine(sx2, sy2, ex2, ey2, rulerPaint);
            return true;
        } else {
            return false;
        }
    }

    // Centres the label on the point: half the text width comes off x, and half of ascent plus
    // descent is subtracted from the baseline; the canvas is rotated about the point and then
    // restored. Needs fontMetrics set in the current onDraw.
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
        public final boolean drawLabelIfVisible(Canvas canvas, String label, float sx, float sy, float rotate) {
        Paint dstPaint = rulerPaint;
        float drawX = originX + sx - dstPaint.measureText(label) / 2;
        float drawY = originY - sy - (fontMetrics.ascent + fontMetrics.descent) / 2;
        if (drawArea.contains(originX + sx, originY - sy)) {
            canvas.save();
            canvas.rotate(rotate, originX + sx, originY - sy);
            canvas.drawText(label, drawX, drawY, dstPaint);
            canvas.restore();
            return true;
        } else {
            return false;
        }
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public ResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rulerPaint = new Paint();
        drawArea = new RectF();
        pxPerMmX = this.getResources().getDisplayMetrics().xdpi / 25.4f;
        pxPerMmY = this.getResources().getDisplayMetrics().ydpi / 25.4f;
        marginX = 8 * pxPerMmX;
        marginY = 8 * pxPerMmY;
        originX = marginX;
        originY = marginY;
        // Maps photo pixels to the screen at dpi/500 per axis, then shifts them by the margins so
        // the photo corner meets the ruler zero.
        rulerMatrix = new Matrix();
        // noinspection SuspiciousNameCombination
        rulerMatrix.postScale(
                this.getResources().getDisplayMetrics().xdpi / 500.0f,
                this.getResources().getDisplayMetrics().ydpi / 500.0f);
        rulerMatrix.postTranslate(marginX, marginY);

        gestureDetector = new GestureDetector(context, new TouchGestureListener(2, this));
    }

    public final void setCroppedBitmap(Bitmap bmp) {
        if (bmp != null) {
            // Trims 19 pixels from every edge, 38 per dimension, so the bitmap must be wider and
            // taller than 38 pixels, because Bitmap.createBitmap rejects a width or height of zero
            // or less.
            croppedBitmap = Bitmap.createBitmap(bmp, 19, 19, bmp.getWidth() - 38, bmp.getHeight() - 38);
            croppedBitmap.setHasAlpha(true);
        } else {
            croppedBitmap = null;
        }
    }

    public final void setOverlayBitmap(Bitmap bmp, int backgroundColorParam) {
        backgroundColor = backgroundColorParam;
        if (bmp != null) {
            // Same trim as setCroppedBitmap, so the overlay stays aligned with the photo; the
            // color is stored even when bmp is null.
            overlayBitmap = Bitmap.createBitmap(bmp, 19, 19, bmp.getWidth() - 38, bmp.getHeight() - 38);
        } else {
            overlayBitmap = null;
        }
    }

    public SizeF getIdPhotoSizeMm() {
        return idPhotoSizeMm;
    }

    public Size getIdPhotoSizePx() {
        return idPhotoSizePx;
    }

    @Override
    @SuppressWarnings("SuspiciousNameCombination")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getWidth();
        int viewHeight = getHeight();
        drawArea.set(-1, -1, viewWidth + 1, viewHeight + 1);
        if (croppedBitmap != null && rulerMatrix != null) {
            Bitmap dispBitmap = LayoutUtil.maskWithColor(croppedBitmap, overlayBitmap, backgroundColor, filterPaint);
            canvas.drawBitmap(dispBitmap, rulerMatrix, new Paint());

            Paint paint = rulerPaint;
            paint.setColor(Color.argb(192, 0, 0, 0));
            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.STROKE);

            float xdpi = getResources().getDisplayMetrics().xdpi;
            float ydpi = getResources().getDisplayMetrics().ydpi;
            // Uses the same dpi/500 factor and origin as rulerMatrix, so the outline frames
            // idPhotoSizePx pixels exactly where the bitmap would lie.
            if (idPhotoSizePx != null) {
                canvas.drawRect(originX, originY,
                        originX + idPhotoSizePx.getWidth() * xdpi / 500,
                        originY + idPhotoSizePx.getHeight() * ydpi / 500,
                        rulerPaint);
            }
        }

        Paint paint = rulerPaint;
        paint.setTextSize(3 * pxPerMmX);
        fontMetrics = paint.getFontMetrics();

        // 目盛は1mm間隔、線の長さは1.5mm・3mm・4.5mm
        float cmLenX = (float) (1.5 * pxPerMmX);
        float cmLenY = (float) (1.5 * pxPerMmY);
        float mmLenX = 2 * cmLenX;
        float mmLenY = 2 * cmLenY;
        float numLenX = 3 * cmLenX;
        float numLenY = 3 * cmLenY;
        boolean found;
        int xMin = 100;
        int xMax = 0;

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.argb(192, 0, 0, 0));
        paint.setStrokeWidth(1f);

        // i counts millimetres from 0 to 99: every tenth gets the longest tick plus the number
        // i/10 set 2 mm past its end, every fifth a middle tick, the rest a short one, all
        // pointing up into the top margin. The non-short-circuit | draws both tick and label.
        for (int i = 0; i < 100; i++) {
            if (i % 10 == 0) {
                float tx = (float) (i * (double) pxPerMmX);
                found = (drawLineIfVisible(canvas, tx, 0, tx, numLenY)
                        | drawLabelIfVisible(canvas, ((Integer) (i / 10)).toString(), tx, numLenY + 2 * pxPerMmY, 0));
            } else if (i % 5 == 0) {
                float tx = (float) (i * (double) pxPerMmX);
                found = (drawLineIfVisible(canvas, tx, 0, tx, mmLenY));
            } else {
                float tx = (float) (i * (double) pxPerMmX);
                found = drawLineIfVisible(canvas, tx, 0, tx, cmLenY);
            }
            //noinspection ConstantConditions
            if (found) {
                // These record the first and last drawn millimetre; xMax++ extends the baseline
                // one millimetre past the last visible tick, so ticks 0 to 45 give a baseline from
                // 0 to 46 mm.
                xMin = (i < xMin) ? i : xMin;
                xMax = (i >= xMax) ? i : xMax;
            }
        }
        xMax++;
        drawLineIfVisible(canvas, (float) (xMin * (double) pxPerMmX), 0, (float) (xMax * (double) pxPerMmX), 0);

        int yMin = 100;
        int yMax = 0;
        // Negative ruler y maps downward, so tick i sits i mm below originY; ticks point left into
        // the side margin and labels are turned 90 degrees.
        for (int i = 0; i < 100; i++) {
            if (i % 10 == 0) {
                float ty = (float) (-i * (double) pxPerMmY);
                found = (drawLineIfVisible(canvas, 0, ty, -numLenX, ty)
                        | drawLabelIfVisible(canvas, ((Integer) (i / 10)).toString(), -(numLenX + 2 * pxPerMmX), ty, 90));
            } else if (i % 5 == 0) {
                float ty = (float) (-i * (double) pxPerMmY);
                found = (drawLineIfVisible(canvas, 0, ty, -mmLenX, ty));
            } else {
                float ty = (float) (-i * (double) pxPerMmY);
                found = (drawLineIfVisible(canvas, 0, ty, -cmLenX, ty));
            }
            //noinspection ConstantConditions
            if (found) {
                yMin = (i < yMin) ? i : yMin;
                yMax = (i >= yMax) ? i : yMax;
            }
        }
        yMax++;
        drawLineIfVisible(canvas, 0, (float) -(yMin * (double) pxPerMmY), 0, (float) -(yMax * (double) pxPerMmY));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }

        return false;
    }

    // At 0 or above, each color channel is blended toward white as c*(1-b)+255b, so b=0.5 turns
    // 100 into 177.5; negative b scales toward black, so b=-0.5 turns 100 into 50. Alpha is
    // untouched.
    public void setBrightnessScale(float brightness) {
        if (brightness >= 0.0f) {
            float[] array = new float[]{
                    1.0f - brightness, 0.0f, 0.0f, 0.0f, brightness * 255,
                    0.0f, 1.0f - brightness, 0.0f, 0.0f, brightness * 255,
                    0.0f, 0.0f, 1.0f - brightness, 0.0f, brightness * 255,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
            brightnessMatrix.set(array);
        } else {
            float[] array = new float[]{
                    1.0f + brightness, 0.0f, 0.0f, 0.0f, 0,
                    0.0f, 1.0f + brightness, 0.0f, 0.0f, 0,
                    0.0f, 0.0f, 1.0f + brightness, 0.0f, 0,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
            brightnessMatrix.set(array);
        }
        // setConcat applies brightness first and contrast to its result; contrastMatrix stays the
        // identity until setContrastScale runs, so either setter works alone.
        combinedMatrix.setConcat(contrastMatrix, brightnessMatrix);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(combinedMatrix);
        filterPaint.setColorFilter(cf);
    }

    public void setContrastScale(float contrast) {
        // v is the slope and the offset equals 127.5*(1-v), so mid-grey stays fixed while other
        // values spread from it: contrast 0.25 gives v=2, turning 100 into 72.5 and 200 into 272.5
        // before clamping. 0 gives the identity, negative values flatten, and contrast must stay
        // below 0.5.
        float v = 0.5f / (0.5f - contrast);
        float[] array = new float[]{
                v, 0.0f, 0.0f, 0.0f, (0.5f - 0.25f / (0.5f - contrast)) * 255,
                0.0f, v, 0.0f, 0.0f, (0.5f - 0.25f / (0.5f - contrast)) * 255,
                0.0f, 0.0f, v, 0.0f, (0.5f - 0.25f / (0.5f - contrast)) * 255,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        contrastMatrix.set(array);
        combinedMatrix.setConcat(contrastMatrix, brightnessMatrix);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(combinedMatrix);
        filterPaint.setColorFilter(cf);
    }

    public void setIdPhotoSizeMm(SizeF idPhotoSize) {
        this.idPhotoSizeMm = idPhotoSize;
    }

    public void setIdPhotoSizePx(Size idPhotoSize) {
        this.idPhotoSizePx = idPhotoSize;
    }
}
