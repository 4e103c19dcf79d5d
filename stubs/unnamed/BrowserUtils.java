// Stands in for the GMA SDK utility that opens a uri in the browser.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class BrowserUtils {
    public static void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
