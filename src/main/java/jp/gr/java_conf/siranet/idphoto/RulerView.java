/*
 * Draws a vertical ruler beside the photo area of the sibling MaskView, with ticks on both long
 * edges and rotated numbers down the middle. onMeasure copies dispPerActual and the photo
 * rectangle from the MaskView and sizes the view. The first onLayout then translates the view so
 * its zero tick meets the photo's top edge, and onDraw paints from the values onMeasure stored.
 * Touches go to a rotate handler, then a scale detector, then a gesture detector.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import unnamed.LayoutUtil;
import unnamed.RotateCallback;
import unnamed.ScaleGestureListener;
import unnamed.TouchGestureListener;
import unnamed.TouchHandler;

public class RulerView extends View {
    public final Context context;
    public final Paint rulerPaint = new Paint();
    public float rulerWidth;
    public int lastPointerCount;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public final TouchHandler touchHandler;
    public float originX;
    public float originY;
    public float dispPerActual;
    public Paint.FontMetrics fontMetrics;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    public float dragX = 0;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    public float dragY = 0;
    /**
     * Copied from the MaskView in onMeasure; while it is empty, onDraw paints nothing.
     */
    public final RectF idPhotoRect = new RectF();
    public final RectF visibleRect = new RectF();
    /**
     * Set by the first layout that finds the MaskView, so later layouts keep whatever translation
     * the view has by then.
     */
    public boolean translationApplied = false;

    /**
     * Adds originX to x and subtracts y from originY, then draws only if an end lies in
     * visibleRect; true means the line was drawn.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
        public final boolean drawLineIfVisible(Canvas canvas, float sx, float sy, float ex, float ey) {
        float sx2 = sx + originX;
        float sy2 = originY - sy;
        float ex2 = ex + originX;
        float ey2 = originY - ey;
        RectF r = visibleRect;
        if (r.contains(sx2, sy2) || r.contains(ex2, ey2)) {
            canvas.drawLine(sx2, sy2, ex2, ey2, rulerPaint);
            return true;
        } else {
            return false;
        }
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(2, this));
        gestureDetector = new GestureDetector(context, new TouchGestureListener(3, this));
        touchHandler = new TouchHandler(new RotateCallback(this, 14));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        MaskView maskView = ((MaskView) ((View) getParent()).findViewById(R.id.mask_view));
        if (maskView != null && !idPhotoRect.isEmpty()) {
            float thickness = 6f;
            float numWidth = 3f;
            // The spacing between consecutive ticks in screen pixels, taken from the MaskView's
            // display scale.
            double cmLen = dispPerActual * 19.68504f;
            originX = rulerWidth;        // 目盛の0の位置
            // Zero sits three tick steps below the top, matching the three steps onLayout
            // subtracts from the photo top, so tick 0 falls on the photo's upper edge.
            originY = (int) (numWidth * cmLen);     // 目盛の0の位置
            float viewW = getWidth();
            float viewH = getHeight();
            RectF visibleRect = this.visibleRect;
            visibleRect.set(-1, -1, viewW + 1, viewH + 1);      // viewの端を超えても1つ目盛が表示されるようにする
            Paint paint = rulerPaint;
            paint.setTextSize(35.43307f);
            fontMetrics = paint.getFontMetrics();
            float fontHeight = -fontMetrics.ascent + fontMetrics.descent;
            float minorLineWidth = (rulerWidth - fontHeight) / 2f;      // rulerWidthから数字の高さを引いた残りを左右の目盛に割り当てる
            float majorLineGap = minorLineWidth * 2f / 3;                  // 5,15,25...の線の幅
            float centerLineGap = minorLineWidth / 3;                  // 1,2,3..の線の幅
            float miniLineGap = minorLineWidth;                       // 0,10,20...の線の幅
            float centerX = rulerWidth / 2;                         // 数字の描画位置(X)

            // 目盛エリアに半透明の橙色の背景を付ける
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.argb(128, 255, 128, 0));
            paint.setStrokeWidth(0);
            // The background height is the photo height plus six tick steps, the same height
            // onMeasure gives the view.
            canvas.drawRect(0, 0, rulerWidth, (int) (idPhotoRect.height() + thickness * cmLen), paint);

            // 目盛
            paint.setColor(Color.argb(255, 0, 0, 0));
            paint.setStrokeWidth(1f);
            boolean found;
            int yMin = 100;
            int yMax = 0;
            for (int i = 0; i < 100; i++) {
                if (i % 10 == 0) {
                    float ty = (float) -(i * cmLen);
                    // With originX equal to rulerWidth, x from 0 to minus the gap lands on the
                    // right edge and x from minus rulerWidth lands on the left edge, so each tick
                    // appears on both sides; | keeps the second call from being skipped.
                    found = (drawLineIfVisible(canvas, 0, ty, -miniLineGap, ty)
                            | drawLineIfVisible(canvas, -rulerWidth, ty, -rulerWidth + miniLineGap, ty));
                    // 数字は90度回転して中央に描画する
                    String label = ((Integer) (i / 10)).toString();
                    // The label is centred across the ruler at the tick's height, and its
                    // visibility is checked in canvas coordinates.
                    float labelX = originX - centerX;
                    float labelY = originY - ty;
                    float drawX = labelX - paint.measureText(label) / 2;
                    float drawY = labelY - (fontMetrics.ascent + fontMetrics.descent) / 2;
                    if (visibleRect.contains(labelX, labelY)) {
                        canvas.save();
                        canvas.rotate(90, labelX, labelY);
                        canvas.drawText(label, drawX, drawY, paint);
                        canvas.restore();
                        found = true;
                    }
                } else if (i % 5 == 0) {
                    found = (drawLineIfVisible(canvas, 0, (float) -(i * cmLen), (float) -majorLineGap, (float) -(i * cmLen))
                            | drawLineIfVisible(canvas, (float) -rulerWidth, (float) -(i * cmLen), (float) (-rulerWidth + majorLineGap), (float) -(i * cmLen)));
                } else {
                    found = (drawLineIfVisible(canvas, 0, (float) -(i * cmLen), (float) -centerLineGap, (float) -(i * cmLen))
                            | drawLineIfVisible(canvas, (float) -rulerWidth, (float) -(i * cmLen), (float) (-rulerWidth + centerLineGap), (float) -(i * cmLen)));
                }
                //noinspection ConstantConditions
                if (found) {
                    yMin = (i < yMin) ? i : yMin;
                    yMax = (i >= yMax) ? i : yMax;
                } else {
                    // Ticks only move downward, so once one has nothing visible, every tick after
                    // it is off the bottom too.
                    break;
                }
            }
            // Extends the right-edge line one tick past the last visible one.
            yMax++;
            drawLineIfVisible(canvas, 0, (float) -(yMin * cmLen), 0, (float) -(yMax * cmLen));
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!this.translationApplied) {
            MaskView maskView = ((MaskView) ((View) getParent()).findViewById(R.id.mask_view));
            if (maskView != null) {
                float thickness = 6f;
                double cmLen = dispPerActual * 19.68504f;

                boolean rtl = LayoutUtil.isRightToLeft(LayoutUtil.getLocale(this.context));
                if (rtl) {
                    // In right-to-left locales the offset is taken from the MaskView width;
                    // otherwise the ruler's right edge meets idPhotoRect.left.
                    setTranslationX(idPhotoRect.left - maskView.getWidth());
                } else {
                    setTranslationX(idPhotoRect.left - rulerWidth);
                }
                setTranslationY((int) (idPhotoRect.top - cmLen * thickness / 2f));
                this.translationApplied = true;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        TouchHandler th = touchHandler;
        if (th != null) {
            th.handle(event);
        }

        if (scaleDetector != null) {
            // The event is consumed while a pinch starts, continues or ends, so the gesture
            // detector does not see those events.
            boolean alreadyProgress = scaleDetector.isInProgress();
            scaleDetector.onTouchEvent(event);

            if (alreadyProgress || scaleDetector.isInProgress()) {
                return true;
            }
        }
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }

        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The MaskView is looked up among the parent's children by id; without it, default
        // measuring applies and onDraw later draws nothing.
        MaskView maskView = ((MaskView) ((View) getParent()).findViewById(R.id.mask_view));
        if (maskView != null) {
            float thickness = 6f;
            dispPerActual = maskView.getDispPerActual();
            double cmLen = dispPerActual * 19.68504f;

            // MaskViewから証明写真の領域を取得する
            idPhotoRect.set(maskView.getIdPhotoRectF());

            // 目盛の幅は証明写真の幅の1/4
            rulerWidth = (idPhotoRect.right - idPhotoRect.left) / 4;
            setMeasuredDimension((int) rulerWidth, (int) (idPhotoRect.height() + cmLen * thickness));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
