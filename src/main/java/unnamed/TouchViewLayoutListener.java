package unnamed;

import android.view.ViewTreeObserver;

import jp.gr.java_conf.siranet.idphoto.MakeupActivity;
import jp.gr.java_conf.siranet.idphoto.MakeupTouchView;

/**
 * First layout of the makeup touch view: it gets the same fitted matrix as the BitmapViews.
 */
public final class TouchViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MakeupActivity activity;
    public final MakeupTouchView view;
    public final int kind;

    public TouchViewLayoutListener(final MakeupActivity activity, final MakeupTouchView view, final int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.view.setMakeupBitmapViewMatrix(MakeupLayoutListener.fitMatrix(this.activity.originalBitmap, this.view));
    }
}
