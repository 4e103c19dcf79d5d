// Stands in for androidx.appcompat.app.AlertDialog (appcompat AAR) on the framework AlertDialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
