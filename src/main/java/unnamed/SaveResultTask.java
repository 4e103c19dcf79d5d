/*
 * Takes the activity from the TaskRunnable's target and hides the saving notice. It then either
 * moves on to screen 8 or shows an error dialog whose message depends on kind.
 */
package unnamed;

import android.view.View;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * UI-thread end of a JPEG save (TaskRunnable kind 1): hides the saving notice, then shows screen 8
 * (kind 0), or an error for a target that cannot be opened (1) or any other I/O failure (2).
 */
public final class SaveResultTask implements Runnable {
    public final TaskRunnable task;
    public final int kind;

    public SaveResultTask(final TaskRunnable task, final int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        final MainActivity activity = (MainActivity) this.task.target;
        activity.findViewById(R.id.saving_photo_textview).setVisibility(View.GONE);
        if (this.kind == 0) {
            activity.showGamen8();
            return;
        }
        final DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle(R.string.dialog_error_title, null);
        // Kind 1 gets the in-file message, and every other non-zero kind gets the out-file
        // message.
        builder.setMessage(this.kind == 1 ? R.string.image_storage_error_infile : R.string.image_storage_error_outfile);
        builder.show();
    }
}
