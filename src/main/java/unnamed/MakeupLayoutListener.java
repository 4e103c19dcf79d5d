/*
 * Fits the original photo into a makeup BitmapView once the view has been laid out and has a size.
 * fitMatrix scales by LayoutUtil.computeFitScale and centres the scaled bitmap. onGlobalLayout
 * builds it from originalBitmap for every view, so all views get the same mapping.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.gr.java_conf.siranet.idphoto.BitmapView;
import jp.gr.java_conf.siranet.idphoto.MakeupActivity;

/**
 * First layout of a makeup BitmapView (kind 0 the original, 1 the edited one): the photo is fitted
 * and centred in the view.
 */
public final class MakeupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MakeupActivity activity;
    public final BitmapView view;
    public final int kind;

    public MakeupLayoutListener(final MakeupActivity activity, final BitmapView view, final int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    /**
     * The matrix every makeup view shares at the first layout, so brush points map onto the same
     * pixels that are shown.
     */
    public static Matrix fitMatrix(final Bitmap bitmap, final View view) {
        final float scale = LayoutUtil.computeFitScale(new Size(bitmap.getWidth(), bitmap.getHeight()),
                new Size(view.getWidth(), view.getHeight()));
        final Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The centring offset is the leftover space split in half; for example, a 1000x800 view, a
        // 500x500 bitmap and a scale of 1.6 give an 800x800 image and an offset of (100, 0).
        matrix.postTranslate((view.getWidth() - bitmap.getWidth() * scale) / 2f,
                (view.getHeight() - bitmap.getHeight() * scale) / 2f);
        return matrix;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so the fit is applied only once, and later layouts keep
        // any zoom made since.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.view.setBitmapViewMatrix(fitMatrix(this.activity.originalBitmap, this.view));
        this.view.invalidate();
    }
}
