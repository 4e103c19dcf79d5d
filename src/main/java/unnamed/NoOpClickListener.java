/*
 * A dialog button listener whose onClick is empty, so a click has only the dialog's own default
 * effect.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog; the dialog dismisses itself after the click.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
