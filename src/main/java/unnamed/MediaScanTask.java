/*
 * Starts a MediaScannerConnection scan, taking the context, paths, MIME types and completion
 * listener from the given TaskRunnable's fields. Each field is cast to the type scanFile expects,
 * so a field of another type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Media scan of a file saved on legacy storage (TaskRunnable kind 2 posts it to the UI thread).
 */
public final class MediaScanTask implements Runnable {
    public final TaskRunnable task;
    public final int kind;

    public MediaScanTask(final TaskRunnable task, final int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaScannerConnection.scanFile((Context) this.task.target, (String[]) this.task.subject,
                (String[]) this.task.argument, (MediaScannerConnection.OnScanCompletedListener) this.task.extra);
    }
}
