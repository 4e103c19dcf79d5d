/*
 * One gesture listener class serves four views, chosen by kind: 0 is a MakeupTouchView, 1 a
 * PhotoView, 2 a ResultView and any other value a RulerView. Only onScroll changes anything: it
 * pans the view's matrix or translation by the scroll distance and calls invalidate. The ruler and
 * photo cases share lastPointerCount with their view to skip the first move after the finger count
 * changes. Every other callback returns true for every kind.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import jp.gr.java_conf.siranet.idphoto.BitmapView;
import jp.gr.java_conf.siranet.idphoto.MakeupTouchView;
import jp.gr.java_conf.siranet.idphoto.MaskView;
import jp.gr.java_conf.siranet.idphoto.PhotoView;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.ResultView;
import jp.gr.java_conf.siranet.idphoto.RulerView;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener
{
    /**
     * kind must match the runtime class of view, or the cast in onScroll throws
     * ClassCastException.
     */
    public final int kind;
    public final View view;

    public TouchGestureListener(final int kind, final View view) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        // Each branch returns true, so double taps are reported as handled whatever the kind.
        switch (this.kind) {
            default: {
                return true;
            }
            case 2: {
                return true;
            }
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
        }
    }

    @Override
    public final boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        switch (this.kind) {
            default: {
                return true;
            }
            case 2: {
                return true;
            }
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
        }
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        // Like the other non-scroll callbacks, this reports the event as handled for every kind
        // without touching the view.
        switch (this.kind) {
            default: {
                return true;
            }
            case 2: {
                return true;
            }
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
        }
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        switch (this.kind) {
            default: {
                return true;
            }
            case 2: {
                return true;
            }
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
        }
    }

    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        // Stays false only when the ruler or photo case skips a move because the pointer count
        // changed.
        boolean b = false;
        switch (this.kind) {
            default: {
                final RulerView rulerView = (RulerView)this.view;
                final int pointerCount = e2.getPointerCount();
                // Both this event and the previous one must have one pointer. For example, after a
                // two-finger event, the first one-finger move only stores 1 and returns false, and
                // the next move pans.
                if (pointerCount == 1 && rulerView.lastPointerCount == 1) {
                    rulerView.lastPointerCount = pointerCount;
                    final float x = rulerView.getX();
                    final float y = rulerView.getY();
                    // In a right-to-left locale the translation is also shifted by the mask width
                    // minus the ruler width. With mask 1000, ruler 200, x 50, dragX 0 and
                    // distanceX 10, it becomes 50+0-10-800 = -760.
                    if (LayoutUtil.isRightToLeft(LayoutUtil.getLocale(rulerView.context))) {
                        final MaskView maskView = ((View)rulerView.getParent()).findViewById(R.id.mask_view);
                        rulerView.setTranslationX(x + rulerView.dragX - distanceX - (maskView.getWidth() - rulerView.rulerWidth));
                    }
                    else {
                        rulerView.setTranslationX(x + rulerView.dragX - distanceX);
                    }
                    rulerView.setTranslationY(y + rulerView.dragY - distanceY);
                    // distanceX is the previous position minus the current one, so subtracting it
                    // makes dragX follow the finger. A 10px move to the right gives distanceX -10,
                    // and dragX grows by 10.
                    rulerView.dragX -= distanceX;
                    rulerView.dragY -= distanceY;
                    rulerView.invalidate();
                    b = true;
                }
                else {
                    rulerView.lastPointerCount = pointerCount;
                }
                return b;
            }
            case 1: {
                final PhotoView photoView = (PhotoView)this.view;
                final int pointerCount2 = e2.getPointerCount();
                if (pointerCount2 == 1 && photoView.lastPointerCount == 1) {
                    photoView.lastPointerCount = pointerCount2;
                    // Negating the distances moves the photo in the direction of the finger.
                    photoView.photoMatrix.postTranslate(-distanceX, -distanceY);
                    photoView.invalidate();
                    b = true;
                }
                else {
                    photoView.lastPointerCount = pointerCount2;
                }
                return b;
            }
            case 2: {
                final ResultView resultView = (ResultView)this.view;
                // No pointer-count check here. The matrix and originX/originY move by the same
                // amount, so the stored origin keeps tracking the translated drawing.
                resultView.rulerMatrix.postTranslate(-distanceX, -distanceY);
                resultView.originX -= distanceX;
                resultView.originY -= distanceY;
                resultView.invalidate();
                return true;
            }
            case 0: {
                final MakeupTouchView makeupTouchView = (MakeupTouchView)this.view;
                // Two-finger drag pans the makeup layer together with the views beneath it.
                if (e2.getPointerCount() == 2) {
                    final Matrix matrix = makeupTouchView.makeupBitmapViewMatrix;
                    matrix.postTranslate(-distanceX, -distanceY);
                    final BitmapView bitmapView = ((View)makeupTouchView.getParent()).findViewById(R.id.imageView4);
                    // findViewById returns null when the parent has no view with that id, so each
                    // sibling is moved and redrawn only if present.
                    if (bitmapView != null) {
                        bitmapView.getBitmapViewMatrix().postTranslate(-distanceX, -distanceY);
                        bitmapView.invalidate();
                    }
                    final BitmapView bitmapView2 = ((View)makeupTouchView.getParent()).findViewById(R.id.imageView5);
                    if (bitmapView2 != null) {
                        bitmapView2.getBitmapViewMatrix().postTranslate(-distanceX, -distanceY);
                        bitmapView2.invalidate();
                    }
                }
                return true;
            }
        }
    }
}
