/*
 * Takes the view and the activity from the DispatchTask's firstArg and secondArg by cast. It
 * re-enables the view and the adapter's clicks, refreshes the list, and starts the rebuild with
 * event 12.
 */
package unnamed;

import android.view.View;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * UI-thread end of DispatchTask kind 7 (a row's count or colour changed): re-opens the row button
 * and the list, redraws the rows, then rebuilds the print preview.
 */
public final class PostedAction implements Runnable {
    public final DispatchTask task;
    public final int kind;

    public PostedAction(final DispatchTask task, final int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        final MainActivity activity = (MainActivity) this.task.secondArg;
        ((View) this.task.firstArg).setEnabled(true);
        activity.imageAdapter.clickable = true;
        activity.imageAdapter.notifyDataSetChanged();
        // The rebuild starts last, after the adapter has been notified and redrawn.
        activity.startBackgroundTask(new ItemsChangedEvent(12));
    }
}
