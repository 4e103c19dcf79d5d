// Stands in for androidx ContextCompat.checkSelfPermission / ActivityCompat.requestPermissions (core AAR).
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class Permissions {
    private Permissions() {
    }

    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        // Unlike ActivityCompat, empty permission names are not rejected.
        activity.requestPermissions(permissions, requestCode);
    }
}
