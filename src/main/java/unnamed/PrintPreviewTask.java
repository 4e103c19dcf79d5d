/*
 * Calls buildPrintLayout on the current thread and posts the resulting Boxing with the callback to
 * mainHandler as ActionRunnable kind 6. The callback is passed through untouched.
 */
package unnamed;

import jp.gr.java_conf.siranet.idphoto.Boxing;
import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Worker-thread part of MainActivity.startBackgroundTask: builds the print sheet, then ActionRunnable
 * kind 6 shows it on the UI thread and runs the callback.
 */
public final class PrintPreviewTask implements Runnable {
    public final MainActivity activity;
    public final PrintCallback callback;

    public PrintPreviewTask(final MainActivity activity, final PrintCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Boxing layout = this.activity.buildPrintLayout();
        this.activity.mainHandler.post(new ActionRunnable(this, 6, layout, this.callback));
    }
}
