// Stands in for androidx.appcompat.app.AlertDialog.Builder (appcompat AAR), built on the framework AlertDialog.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogBuilder {
    public final Object params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    /**
     * The second argument is ignored; appcompat's AlertDialog.Builder.setTitle takes only the
     * title resource id and resolves it through the context the same way.
     */
    public DialogBuilder setTitle(int titleId, Object unused) {
        DialogParams p = (DialogParams) params;
        p.title = p.context.getText(titleId);
        return this;
    }

    public DialogBuilder setMessage(int messageId) {
        DialogParams p = (DialogParams) params;
        p.message = p.context.getText(messageId);
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        DialogParams p = (DialogParams) params;
        p.positiveButtonText = p.context.getText(textId);
        p.positiveButtonListener = listener;
        return this;
    }

    public AppDialog show() {
        DialogParams p = (DialogParams) params;
        AppDialog dialog = new AppDialog(p.context);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.view != null) {
            dialog.setView(p.view);
        }
        if (p.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveButtonText, p.positiveButtonListener);
        }
        if (p.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeButtonText, p.negativeButtonListener);
        }
        dialog.show();
        return dialog;
    }
}
