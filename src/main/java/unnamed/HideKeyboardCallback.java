/*
 * When the work task completes, calls hideKeyboard on the listener's activity with the stored
 * view.
 */
package unnamed;

import android.view.View;

/**
 * Print size applied on screen 9: once the preview is rebuilt, the keyboard used for the size
 * fields is closed.
 */
public final class HideKeyboardCallback implements WorkTask {
    public final int kind;
    public final MainMenuClickListener listener;
    public final View view;

    public HideKeyboardCallback(final int kind, final MainMenuClickListener listener, final View view) {
        this.kind = kind;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void call() {
        this.listener.activity.hideKeyboard(this.view);
    }
}
