/*
 * Runs on the UI thread after a copy. It refreshes the photo list adapter, then asks the activity
 * to rebuild the preview with an ItemsChangedEvent of kind 12.
 */
package unnamed;

import jp.gr.java_conf.siranet.idphoto.CopyItemTask;
import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * UI-thread end of CopyItemTask: shows the new row and rebuilds the print preview.
 */
public final class CopyCompleteTask implements Runnable {
    public final CopyItemTask task;
    public final int kind;

    public CopyCompleteTask(final CopyItemTask task, final int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        final MainActivity activity = this.task.activity;
        // The adapter is refreshed first, so the list already shows the new row when the preview
        // rebuild is started.
        activity.imageAdapter.notifyDataSetChanged();
        activity.startBackgroundTask(new ItemsChangedEvent(12));
    }
}
