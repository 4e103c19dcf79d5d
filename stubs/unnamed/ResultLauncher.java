// Stands in for androidx.activity.result.ActivityResultLauncher (activity AAR): starts the contract's intent for a result.
package unnamed;

import android.app.Activity;

public final class ResultLauncher {
    public final Activity activity;
    public final ResultContract contract;
    public final OnActivityResult callback;
    public final int requestCode;

    public ResultLauncher(Activity activity, ResultContract contract, OnActivityResult callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        // Nothing here passes the result to callback, which the androidx launcher does.
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
