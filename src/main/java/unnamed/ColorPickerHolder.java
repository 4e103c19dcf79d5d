/*
 * Bundles the activity that receives a picked colour, the dialog to close and a kind value. All
 * three are final and set once.
 */
package unnamed;

import android.app.AlertDialog;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * What ColorPickerView's OK button needs: the activity that takes the colour and the dialog to
 * close.
 */
public final class ColorPickerHolder {
    public final MainActivity activity;
    public final int kind;
    public final AlertDialog dialog;

    public ColorPickerHolder(final MainActivity activity, final int kind, final AlertDialog dialog, final boolean unused) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }
}
