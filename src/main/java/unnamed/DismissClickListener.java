/*
 * Click handler that dismisses the dialog it was built with. Neither the clicked view nor kind
 * plays any part.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A close or cancel button inside a dialog's own layout: dismisses that dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
