/*
 * Carries out the removal of one photo when its dialog is confirmed. It deletes the photo's file
 * on a short-lived background thread, removes the item from storage, refreshes the list and starts
 * an ItemsChangedEvent.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;

import unnamed.FileDeleteTask;
import unnamed.ItemsChangedEvent;
import unnamed.LayoutUtil;

public final class RemoveItemListener implements DialogInterface.OnClickListener {
    public final int position;
    public final PhotoListAdapter adapter;

    public RemoveItemListener(final PhotoListAdapter adapter, final int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        /*
        ImageStorage を削除
         */

        final MainActivity activity = this.adapter.activity;

        final ImageStorage storage = activity.imageStorage;

        LayoutUtil.appendReport("ImageStorage remove index " + this.position + " / " + storage.items.size() + "\n");   // NON-NLS

        final HandlerThread handlerThread = new HandlerThread("removeHandlerThread");   // NON-NLS
        handlerThread.start();
        final Handler handler = new Handler(handlerThread.getLooper());

        // The file name must be read before the item is removed, since removal shifts later items
        // into this position.
        final String filename = storage.items.get(this.position).filename;
        handler.post(new FileDeleteTask(activity, filename));
        // quitSafely lets messages already queued, including the delete just posted, run before
        // the looper stops, so the thread ends after the deletion.
        handlerThread.quitSafely();

        storage.items.remove(this.position);
        // Notifying the adapter makes getView rebind the rows, so their tags match the shifted
        // indices.
        activity.imageAdapter.clickable = true;
        activity.imageAdapter.notifyDataSetChanged();

        /*
        広告の読み込み・表示
         */
        activity.startBackgroundTask(new ItemsChangedEvent(12));
    }
}
