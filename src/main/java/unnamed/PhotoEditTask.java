/*
 * Carries the activity from the click listener together with the bitmap and the view. On its own
 * thread it just runs an ActionRunnable of the same kind synchronously, and any posting back to
 * the UI thread happens inside ActionRunnable, not here.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.PhotoView;

/**
 * Rotate (kind 3) or mirror (kind 5) on screen 2, run on its own thread: ActionRunnable of the
 * same kind transforms the bitmap and posts the result to the PhotoView.
 */
public final class PhotoEditTask implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final Bitmap bitmap;
    public final PhotoView view;

    public PhotoEditTask(final ButtonClickListener listener, final int kind, final Bitmap bitmap, final PhotoView view) {
        this.activity = listener.activity;
        this.kind = kind;
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public void run() {
        new ActionRunnable(this, this.kind, this.bitmap, this.view).run();
    }
}
