/*
 * Posted to run a while after the finger lifts. When it runs, it checks touchHeld and, if no
 * finger is down, clears showCircle and redraws.
 */
package unnamed;

import jp.gr.java_conf.siranet.idphoto.MakeupTouchView;

/**
 * Hides the brush circle a while after the finger lifted, unless a new touch holds it.
 */
public final class HideBrushCircleTask implements Runnable {
    public final MakeupTouchView view;
    public final int kind;

    public HideBrushCircleTask(final MakeupTouchView view, final int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // If a new touch started before the delay ran out, touchHeld keeps the circle on screen.
        if (!this.view.touchHeld) {
            this.view.showCircle = false;
            this.view.invalidate();
        }
    }
}
