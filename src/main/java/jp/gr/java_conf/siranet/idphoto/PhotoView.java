/*
 * Shows a bitmap drawn through a replaceable Matrix and sends touches to a rotate handler, a scale
 * detector and a gesture detector, each built with a reference to this view. onDraw always paints
 * with whichever matrix is current, and the getter and setter let other objects read and swap it.
 * setImageBitmapFirst schedules a one-time fit at the next layout pass, while setImageBitmap keeps
 * the current matrix.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Size;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import unnamed.LayoutUtil;
import unnamed.RotateCallback;
import unnamed.ScaleGestureListener;
import unnamed.TouchGestureListener;
import unnamed.TouchHandler;

public class PhotoView extends View {
    public Bitmap imageBitmap;
    public Matrix photoMatrix;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public final TouchHandler touchHandler;
    /**
     * False means a fit is still due: setImageBitmapFirst sets it false and onLayout sets it back
     * to true once the matrix has been fitted.
     */
    public boolean fitPending = true;
    public int lastPointerCount;
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.photoMatrix = new Matrix();
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(1, this));
        gestureDetector = new GestureDetector(context, new TouchGestureListener(1, this));
        touchHandler = new TouchHandler(new RotateCallback(this, 11));
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public Matrix getPhotoViewMatrix() {
        return photoMatrix;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (imageBitmap != null) {
            canvas.drawBitmap(imageBitmap, photoMatrix, null);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Fits only once per setImageBitmapFirst call, so later layout passes leave photoMatrix as
        // other code has changed it.
        if (imageBitmap != null && !fitPending) {
            float scale = LayoutUtil.computeFitScale(new Size(imageBitmap.getWidth(), imageBitmap.getHeight()), new Size(getWidth(), getHeight()));
            // Reset first so no earlier translation or rotation survives; the image ends up at the
            // top-left corner, scaled by the computed factor.
            photoMatrix.reset();
            photoMatrix.postScale(scale, scale);
            fitPending = true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The rotate handler sees every event first, before scale or gesture detection can consume
        // it.
        if (touchHandler != null) {
            touchHandler.handle(event);
        }

        if (scaleDetector != null) {
            boolean inProgress = scaleDetector.isInProgress();
            scaleDetector.onTouchEvent(event);

            // Checking before and after the call also consumes the event that ends a pinch, so
            // that event is not passed on to the gesture detector.
            if (inProgress || scaleDetector.isInProgress()) {
                return true;
            }
        }
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }

        return false;
    }

    public void setImageBitmap(Bitmap bmp) {
        imageBitmap = bmp;
    }

    public void setImageBitmapFirst(Bitmap bmp) {
        imageBitmap = bmp;
        fitPending = false;
    }

    public void setPhotoViewMatrix(Matrix matrix) {
        photoMatrix = matrix;
    }
}
