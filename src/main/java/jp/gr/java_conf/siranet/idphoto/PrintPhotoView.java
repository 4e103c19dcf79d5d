/*
 * Draws a bitmap fitted into the view, turning it a quarter turn when its orientation differs from
 * the view's, and pushes it to the right edge in right-to-left layouts. The matrix is rebuilt from
 * the current sizes on every onDraw.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import unnamed.LayoutUtil;

public class PrintPhotoView extends View {
    public Bitmap imageBitmap;
    public final Matrix drawMatrix = new Matrix();

    public PrintPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (imageBitmap != null) {
            // The product is negative only when one side is wider than tall and the other taller
            // than wide, and a square counts as matching. Example: a 300x400 bitmap in an 800x600
            // view gives -100*200 < 0, so it is rotated.
            if ((imageBitmap.getWidth() - imageBitmap.getHeight()) * (getWidth() - getHeight()) >= 0) {
                float scale = LayoutUtil.computeFitScale(new Size(imageBitmap.getWidth(), imageBitmap.getHeight()), new Size(getWidth(), getHeight()));
                drawMatrix.reset();
                drawMatrix.postScale(scale, scale);
                if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    float translate = getWidth() - imageBitmap.getWidth() * scale;
                    drawMatrix.postTranslate(translate, 0);
                }
            } else {
                float scale = LayoutUtil.computeFitScale(new Size(imageBitmap.getHeight(), imageBitmap.getWidth()), new Size(getWidth(), getHeight()));
                drawMatrix.reset();
                // Rotating -90 degrees puts the bitmap at y from minus its width to 0; translating
                // down by that width brings it back to y 0 before scaling, which is why the sizes
                // are swapped for computeFitScale.
                drawMatrix.postRotate(-90);
                float translate = imageBitmap.getWidth();
                drawMatrix.postTranslate(0, translate);
                drawMatrix.postScale(scale, scale);
                if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    // After rotation the drawn width is the bitmap height times scale.
                    float translate1 = getWidth() - imageBitmap.getHeight() * scale;
                    drawMatrix.postTranslate(translate1, 0);
                }
            }
            canvas.drawBitmap(imageBitmap, drawMatrix, null);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setImageBitmap(Bitmap bmp) {
        imageBitmap = bmp;
    }
}
