/*
 * Custom view that draws a bitmap through a transform matrix, using a paint whose colour filter
 * combines a brightness matrix and a contrast matrix. Each scale setter replaces its own matrix,
 * then recombines both matrices and installs a new filter, so the latest value of each setting
 * always applies together. None of the setters requests a redraw.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BitmapView extends View {

    public final Paint paint;
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    public final ColorMatrix brightnessMatrix;
    public final ColorMatrix contrastMatrix;
    public final ColorMatrix combinedMatrix;

    public BitmapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.paint = new Paint();

        brightnessMatrix = new ColorMatrix();
        contrastMatrix = new ColorMatrix();
        combinedMatrix = new ColorMatrix();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Matrix getBitmapViewMatrix() {
        return matrix;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapViewMatrix(Matrix matrix) {
        // Keeps the caller's Matrix object itself, not a copy.
        this.matrix = matrix;
    }

    // A positive scale blends toward white, a negative one scales toward black.
    public void setBrightnessScale(float scale) {
        if (scale >= 0) {
            // Scale 0.5 maps each colour channel c to 0.5c + 127.5, and alpha is unchanged.
            float[] lum = {1f - scale, 0, 0, 0, 255f * scale, 0,
                    1f - scale, 0, 0, 255f * scale, 0, 0, 1f - scale, 0,
                    255f * scale, 0, 0, 0, 1, 0};
            brightnessMatrix.set(lum);
        } else {
            // After the shift, scale −0.5 halves each colour channel and −1 gives black.
            scale += 1f;
            float[] lum = {scale, 0, 0, 0, 0, 0, scale, 0, 0,
                    0, 0, 0, scale, 0, 0, 0, 0, 0, 1, 0};
            brightnessMatrix.set(lum);
        }
        // The product is contrast × brightness, so brightness is applied to a pixel first.
        combinedMatrix.setConcat(contrastMatrix, brightnessMatrix);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(combinedMatrix);
        paint.setColorFilter(filter);
    }

    public void setContrastScale(float scale) {
        // Channel x becomes kx + c with c = 127.5(1 − k), which keeps mid-grey fixed: scale 0
        // gives no change, and 0.25 gives 2x − 127.5.
        float d = 0.5f - scale;
        float k = 0.5f / d;
        float c = 255f * (0.5f - 0.25f / d);

        float[] con = {k, 0, 0, 0, c, 0, k, 0, 0, c, 0, 0, k, 0, c, 0, 0, 0, 1, 0};

        contrastMatrix.set(con);

        combinedMatrix.setConcat(contrastMatrix, brightnessMatrix);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(combinedMatrix);
        paint.setColorFilter(filter);
    }
}
