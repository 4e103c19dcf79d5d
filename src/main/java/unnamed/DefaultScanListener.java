/*
 * Implements the scan callback with an empty body, so finishing a media scan has no effect.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan listener for a scan whose result nobody needs.
 */
public final class DefaultScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(final String path, final Uri uri) {
    }
}
