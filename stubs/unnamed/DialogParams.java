// Stands in for androidx.appcompat AlertController.AlertParams (appcompat AAR): what the dialog builder collects.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Only plain fields; unlike AlertParams it keeps no inflater and applies nothing to a dialog.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
