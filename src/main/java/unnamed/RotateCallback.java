/*
 * Applies a rotation gesture to the view it was built with, and only when kind is 11.
 */
package unnamed;

import android.view.View;

import jp.gr.java_conf.siranet.idphoto.PhotoView;

/**
 * Two-finger rotation target: kind 11 turns the PhotoView's photo; kind 14 (the ruler) stays
 * upright.
 */
public final class RotateCallback implements TouchHandler.Callback {
    public final View view;
    public final int kind;

    public RotateCallback(final View view, final int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onRotate(final float degrees, final float pivotX, final float pivotY) {
        // The rotation is added to photoMatrix around the gesture's pivot, so it stacks on the
        // current zoom and pan; for example, 90 degrees at (100, 100) turns the photo about that
        // point.
        if (this.kind == 11) {
            ((PhotoView) this.view).photoMatrix.postRotate(degrees, pivotX, pivotY);
            this.view.invalidate();
        }
    }
}
