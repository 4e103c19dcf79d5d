/*
 * Reads the bitmap for the uri on the current thread and, only when that succeeds, posts an
 * ActionRunnable of kind 1 with the bitmap and the uri to mainHandler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Decodes a picked or captured photo off the UI thread, then ActionRunnable kind 1 shows it on
 * screen 1. readBitmapFromUri reports its own errors and returns null.
 */
public final class PhotoLoadTask implements Runnable {
    public final MainActivity activity;
    public final Uri uri;

    public PhotoLoadTask(final MainActivity activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        final Bitmap bitmap = this.activity.readBitmapFromUri(this.uri);
        // A null result means no follow-up at all: nothing is posted.
        if (bitmap != null) {
            this.activity.mainHandler.post(new ActionRunnable(this, 1, bitmap, this.uri));
        }
    }
}
