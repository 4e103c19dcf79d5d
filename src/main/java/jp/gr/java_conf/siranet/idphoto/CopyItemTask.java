/*
 * Duplicates one stored photo. It reloads the bitmap from its file, stores it again as a new item
 * directly after the source, copies the source's settings onto the copy, and posts a
 * CopyCompleteTask to the activity's main handler.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Date;

import unnamed.CopyCompleteTask;
import unnamed.LayoutUtil;

public final class CopyItemTask implements Runnable {
    public final MainActivity activity;
    public final View view;
    public final int index;

    public CopyItemTask(final MainActivity activity, final View view, final int index) {
        this.activity = activity;
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        final MainActivity activity = this.activity;

        final ImageStorage storage = activity.imageStorage;

        LayoutUtil.appendReport("ImageStorage copy index " + this.index + " / " + storage.items.size() + "\n");   // NON-NLS

        final Bitmap bitmap = storage.loadBitmap(this.index);
        final ImageStorage.ImageItem item = storage.items.get(this.index);
        // When storage.add fails it has already logged the error and queued an error dialog, so
        // the task just stops and posts no completion.
        if (!storage.add(this.index + 1, bitmap, item.sizeMm)) {
            return;
        }

        final ImageStorage.ImageItem item2 = storage.items.get(this.index + 1);
        // add gives the new item its own date and default settings; these lines replace them with
        // the source's values, cloning the Date so the two items do not share one mutable object.
        item2.date = (Date) item.date.clone();
        item2.number = item.number;
        item2.colorScale = item.colorScale;
        item2.dpi = item.dpi;

        // Completion is posted to mainHandler so that follow-up work runs on the UI thread.
        activity.mainHandler.post(new CopyCompleteTask(this, 15));
    }
}
