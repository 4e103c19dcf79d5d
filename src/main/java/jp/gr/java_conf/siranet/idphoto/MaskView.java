/*
 * Draws an overlay for an ID-photo frame. When idPhotoRect is not empty, it darkens everything
 * outside the rectangle and marks the rectangle's horizontal centre with short ticks above and
 * below it. Each of three flags adds one set of guide lines, two horizontal and two vertical,
 * placed at fixed fractions of the rectangle. The setters do not invalidate the view, so changes
 * appear on the next draw.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

public class MaskView extends View {
    public final Paint paint = new Paint();
    /**
     * Each flag turns on one guide set in onDraw; several can be on at once and then draw over
     * each other.
     */
    public Boolean faceDisp = false;
    public Boolean upper13Disp = false;
    public Boolean upper12Disp = false;
    public float dispPerActual;
    /**
     * Frame rectangle in canvas coordinates. It starts empty, which hides the mask and ticks.
     * setIdPhotoRectF stores the caller's object itself, so later changes to that object show on
     * the next draw.
     */
    public RectF idPhotoRect = new RectF();

    public Size getIdPhoteSizePx() {
        return idPhotoSize;
    }

    public void setIdPhotoSizePx(Size idPhotoSize) {
        this.idPhotoSize = idPhotoSize;
    }

    public Size idPhotoSize;

    public float getDispPerActual() {
        return dispPerActual;
    }

    public void setDispPerActual(float dispPerActual) {
        this.dispPerActual = dispPerActual;
    }

    RectF rectImage = new RectF();

    public RectF getIdPhotoRectF() {
        return idPhotoRect;
    }

    public void setIdPhotoRectF(RectF rectf) {
        idPhotoRect = rectf;
    }

    public boolean getUpper13Disp() {
        return upper13Disp;
    }

    public boolean getUpper12Disp() {
        return upper12Disp;
    }

    public boolean getFaceDisp() {
        return faceDisp;
    }

    public void setFaceDisp(boolean faceDisp) {
        this.faceDisp = faceDisp;
    }

    public void setUpper13Disp(boolean disp) {
        upper13Disp = disp;
    }

    public void setUpper12Disp(boolean disp) {
        upper12Disp = disp;
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The mask is four bands that do not overlap: a full-width top strip, left and right
        // strips beside the rectangle, and a full-width bottom strip. Every covered point
        // therefore gets the same 50% black exactly once.
        if (!idPhotoRect.isEmpty()) {
            // A stroke width of 0 draws hairlines.
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.argb(128, 0, 0, 0));

            canvas.drawRect(0, 0, canvas.getWidth(),
                    idPhotoRect.top, paint);
            canvas.drawRect(0, idPhotoRect.top, idPhotoRect.left,
                    idPhotoRect.bottom, paint);
            canvas.drawRect(idPhotoRect.right, idPhotoRect.top,
                    canvas.getWidth(), idPhotoRect.bottom, paint);
            canvas.drawRect(0, idPhotoRect.bottom, canvas.getWidth(),
                    canvas.getHeight(), paint);

            paint.setColor(Color.argb(255, 255, 255, 255));

            // The ticks sit at the rectangle's horizontal centre and are each 10% of its height
            // long, one rising from the top edge and one falling from the bottom; height 400 gives
            // 40 px ticks.
            canvas.drawLine(idPhotoRect.left + idPhotoRect.width() / 2, idPhotoRect.top,
                    idPhotoRect.left + idPhotoRect.width() / 2, idPhotoRect.top - idPhotoRect.height() * 0.1f, paint);

            canvas.drawLine(idPhotoRect.left + idPhotoRect.width() / 2, idPhotoRect.bottom,
                    idPhotoRect.left + idPhotoRect.width() / 2, idPhotoRect.bottom + idPhotoRect.height() * 0.1f, paint);
        }

        if (faceDisp) {
            paint.setStyle(Paint.Style.STROKE);

            paint.setColor(Color.argb(255, 255, 255, 255));

            // Horizontal guides at 11% and 86% of the height; with top 100 and height 400 they
            // fall at y = 144 and y = 444.
            float dummyLineY1 = idPhotoRect.top + idPhotoRect.height() * 0.11f;
            float dummyLineY2 = idPhotoRect.top + idPhotoRect.height() * 0.86f;

            // Each line is drawn white across the rectangle plus 10% of its width on each side,
            // then the inside part is redrawn in half-transparent black on top, so only the
            // overhangs over the mask stay pure white.
            canvas.drawLine(idPhotoRect.left - idPhotoRect.width() * 0.10f,
                    dummyLineY1, idPhotoRect.right + idPhotoRect.width() * 0.10f,
                    dummyLineY1, paint);
            canvas.drawLine(idPhotoRect.left - idPhotoRect.width() * 0.10f,
                    dummyLineY2, idPhotoRect.right + idPhotoRect.width() * 0.10f,
                    dummyLineY2, paint);

            paint.setColor(Color.argb(128, 0, 0, 0));

            canvas.drawLine(idPhotoRect.left, dummyLineY1,
                    idPhotoRect.right, dummyLineY1, paint);
            canvas.drawLine(idPhotoRect.left, dummyLineY2,
                    idPhotoRect.right, dummyLineY2, paint);

            // The vertical guides are centred on the rectangle and faceRectWidth apart; width 300
            // gives about 194.6, so the lines fall at left + 52.7 and left + 247.3.
            float faceRectWidth = idPhotoRect.width() * 0.6486486f;

            float dummyLineX1 = idPhotoRect.left + idPhotoRect.width() / 2 - faceRectWidth / 2;
            float dummyLineX2 = idPhotoRect.left + idPhotoRect.width() / 2 + faceRectWidth / 2;

            paint.setColor(Color.argb(128, 0, 0, 0));

            canvas.drawLine(dummyLineX1, idPhotoRect.top,
                    dummyLineX1, idPhotoRect.bottom, paint);
            canvas.drawLine(dummyLineX2, idPhotoRect.top,
                    dummyLineX2, idPhotoRect.bottom, paint);
        }

        // Same drawing as the face guides, with horizontals at 8.1% and 75.7% of the height; for
        // height 400 that is 32.4 and 302.8 below the top.
        if (upper13Disp) {
            paint.setStyle(Paint.Style.STROKE);

            paint.setColor(Color.argb(255, 255, 255, 255));

            float dummyLineY1 = idPhotoRect.top + idPhotoRect.height() * 0.081f;
            float dummyLineY2 = idPhotoRect.top + idPhotoRect.height() * 0.757f;

            canvas.drawLine(idPhotoRect.left - idPhotoRect.width() * 0.10f,
                    dummyLineY1, idPhotoRect.right + idPhotoRect.width() * 0.10f,
                    dummyLineY1, paint);
            canvas.drawLine(idPhotoRect.left - idPhotoRect.width() * 0.10f,
                    dummyLineY2, idPhotoRect.right + idPhotoRect.width() * 0.10f,
                    dummyLineY2, paint);

            paint.setColor(Color.argb(128, 0, 0, 0));

            canvas.drawLine(idPhotoRect.left, dummyLineY1,
                    idPhotoRect.right, dummyLineY1, paint);
            canvas.drawLine(idPhotoRect.left, dummyLineY2,
                    idPhotoRect.right, dummyLineY2, paint);

            // Verticals sit this fraction of the width apart; for width 300 that is about 178.4.
            float faceRectWidth = idPhotoRect.width() * 0.5945946f;

            float dummyLineX1 = idPhotoRect.left + idPhotoRect.width() / 2 - faceRectWidth / 2;
            float dummyLineX2 = idPhotoRect.left + idPhotoRect.width() / 2 + faceRectWidth / 2;

            paint.setColor(Color.argb(128, 0, 0, 0));

            canvas.drawLine(dummyLineX1, idPhotoRect.top,
                    dummyLineX1, idPhotoRect.bottom, paint);
            canvas.drawLine(dummyLineX2, idPhotoRect.top,
                    dummyLineX2, idPhotoRect.bottom, paint);
        }

        // Same drawing again, with horizontals at 7.2% and 67.9% of the height and verticals
        // 0.5405405 of the width apart; height 400 and width 300 give 28.8 and 271.6 below the top
        // and about 162.2 between the verticals.
        if (upper12Disp) {
            paint.setStyle(Paint.Style.STROKE);

            paint.setColor(Color.argb(255, 255, 255, 255));

            float dummyLineY1 = idPhotoRect.top + idPhotoRect.height() * 0.072f;
            float dummyLineY2 = idPhotoRect.top + idPhotoRect.height() * 0.679f;

            canvas.drawLine(idPhotoRect.left - idPhotoRect.width() * 0.10f,
                    dummyLineY1, idPhotoRect.right + idPhotoRect.width() * 0.10f,
                    dummyLineY1, paint);
            canvas.drawLine(idPhotoRect.left - idPhotoRect.width() * 0.10f,
                    dummyLineY2, idPhotoRect.right + idPhotoRect.width() * 0.10f,
                    dummyLineY2, paint);

            paint.setColor(Color.argb(128, 0, 0, 0));

            canvas.drawLine(idPhotoRect.left, dummyLineY1,
                    idPhotoRect.right, dummyLineY1, paint);
            canvas.drawLine(idPhotoRect.left, dummyLineY2,
                    idPhotoRect.right, dummyLineY2, paint);

            float faceRectWidth = idPhotoRect.width() * 0.5405405f;

            float dummyLineX1 = idPhotoRect.left + idPhotoRect.width() / 2 - faceRectWidth / 2;
            float dummyLineX2 = idPhotoRect.left + idPhotoRect.width() / 2 + faceRectWidth / 2;

            paint.setColor(Color.argb(128, 0, 0, 0));

            canvas.drawLine(dummyLineX1, idPhotoRect.top,
                    dummyLineX1, idPhotoRect.bottom, paint);
            canvas.drawLine(dummyLineX2, idPhotoRect.top,
                    dummyLineX2, idPhotoRect.bottom, paint);
        }
    }
}
