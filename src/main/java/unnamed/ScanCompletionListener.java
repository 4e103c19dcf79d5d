/*
 * Receives the scan result and stores its uri on the activity held in the save task's target, cast
 * to MainActivity.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * End of the legacy-storage save: the scanned file's content uri becomes the saved photo that
 * Share sends.
 */
public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final TaskRunnable saveTask;

    public ScanCompletionListener(final TaskRunnable saveTask) {
        this.saveTask = saveTask;
    }

    /**
     * The path argument is ignored, and a failed scan passes a null uri, which is stored as it is.
     */
    @Override
    public void onScanCompleted(final String path, final Uri uri) {
        ((MainActivity) this.saveTask.target).savedImageUri = uri;
    }
}
