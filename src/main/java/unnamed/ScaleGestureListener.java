/*
 * Applies the pinch scale factor to a view's matrix about the focus point, and for kind 0 keeps
 * the two makeup BitmapViews in step with the touch view. Every kind invalidates the view and
 * returns true, so the detector treats each step as consumed and measures the next factor relative
 * to this one.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;
import android.view.View;

import jp.gr.java_conf.siranet.idphoto.BitmapView;
import jp.gr.java_conf.siranet.idphoto.MakeupTouchView;
import jp.gr.java_conf.siranet.idphoto.PhotoView;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * Pinch zoom around the fingers' focus: kind 0 the makeup views together, kind 1 the PhotoView.
 * Kind 2 (the ruler) only takes the pinch, because the ruler's length is a real length.
 */
public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final View view;

    public ScaleGestureListener(final int kind, final View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onScale(final ScaleGestureDetector detector) {
        final float factor = detector.getScaleFactor();
        final float x = detector.getFocusX();
        final float y = detector.getFocusY();
        if (this.kind == 0) {
            final MakeupTouchView touchView = (MakeupTouchView) this.view;
            // scaleFactor accumulates the total zoom; for example, steps of 1.2 and then 1.5 give
            // 1.8.
            touchView.scaleFactor *= factor;
            touchView.makeupBitmapViewMatrix.postScale(factor, factor, x, y);
            final View parent = (View) touchView.getParent();
            for (final int id : new int[]{R.id.imageView4, R.id.imageView5}) {
                final BitmapView bitmapView = parent.findViewById(id);
                // A view id missing from the parent is skipped rather than causing a failure.
                if (bitmapView != null) {
                    bitmapView.getBitmapViewMatrix().postScale(factor, factor, x, y);
                    bitmapView.invalidate();
                }
            }
        } else if (this.kind == 1) {
            final Matrix matrix = ((PhotoView) this.view).photoMatrix;
            // There is no separate invalidate here; the shared invalidate below redraws the
            // PhotoView.
            matrix.postScale(factor, factor, x, y);
        }
        this.view.invalidate();
        return true;
    }
}
