/*
 * Calls HistoryItem.saveToFile with the stored context. It is meant to run on a worker thread so
 * the UI doesn't wait on the write.
 */
package unnamed;

import android.content.Context;

/**
 * Writes a new undo step to its file off the UI thread.
 */
public final class BackgroundTask implements Runnable {
    public final HistoryItem item;
    public final int kind;
    public final Context context;

    public BackgroundTask(final HistoryItem item, final int kind, final Context context, final boolean unused) {
        this.item = item;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        // saveToFile is synchronized and returns at once when the item is already on disk, so
        // running this twice writes only once.
        this.item.saveToFile(this.context);
    }
}
