/*
 * When run, enables the view again, ending the block a click handler set to stop repeated taps.
 */
package unnamed;

import android.view.View;

/**
 * Posted with a delay after a click disables its button: enables the button again.
 */
public final class ButtonReenableTask implements Runnable {
    public final View view;
    public final int kind;

    public ButtonReenableTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
