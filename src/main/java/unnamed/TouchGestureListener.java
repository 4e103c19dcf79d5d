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
    public final int kind;
    public final View view;

    public TouchGestureListener(final int kind, final View view) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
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
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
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
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        boolean b = false;
        switch (this.kind) {
            default: {
                final RulerView rulerView = (RulerView)this.view;
                final int pointerCount = motionEvent2.getPointerCount();
                if (pointerCount == 1 && rulerView.lastPointerCount == 1) {
                    rulerView.lastPointerCount = pointerCount;
                    final float x = rulerView.getX();
                    final float y = rulerView.getY();
                    if (LayoutUtil.isRightToLeft(LayoutUtil.getLocale(rulerView.context))) {
                        final MaskView maskView = (MaskView)((View)rulerView.getParent()).findViewById(R.id.mask_view);
                        rulerView.setTranslationX(x + rulerView.dragX - n - (maskView.getWidth() - rulerView.rulerWidth));
                    }
                    else {
                        rulerView.setTranslationX(x + rulerView.dragX - n);
                    }
                    rulerView.setTranslationY(y + rulerView.dragY - n2);
                    rulerView.dragX -= n;
                    rulerView.dragY -= n2;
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
                final int pointerCount2 = motionEvent2.getPointerCount();
                if (pointerCount2 == 1 && photoView.lastPointerCount == 1) {
                    photoView.lastPointerCount = pointerCount2;
                    photoView.photoMatrix.postTranslate(-n, -n2);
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
                resultView.rulerMatrix.postTranslate(-n, -n2);
                resultView.originX -= n;
                resultView.originY -= n2;
                resultView.invalidate();
                return true;
            }
            case 0: {
                final MakeupTouchView makeupTouchView = (MakeupTouchView)this.view;
                // Two-finger drag pans the makeup layer together with the views beneath it.
                if (motionEvent2.getPointerCount() == 2) {
                    final Matrix matrix = makeupTouchView.makeupBitmapViewMatrix;
                    matrix.postTranslate(-n, -n2);
                    final BitmapView bitmapView = (BitmapView)((View)makeupTouchView.getParent()).findViewById(R.id.imageView4);
                    if (bitmapView != null) {
                        bitmapView.getBitmapViewMatrix().postTranslate(-n, -n2);
                        bitmapView.invalidate();
                    }
                    final BitmapView bitmapView2 = (BitmapView)((View)makeupTouchView.getParent()).findViewById(R.id.imageView5);
                    if (bitmapView2 != null) {
                        bitmapView2.getBitmapViewMatrix().postTranslate(-n, -n2);
                        bitmapView2.invalidate();
                    }
                }
                return true;
            }
        }
    }
}
