/*
 * Keeps a stroke's diff bitmap in memory and, after saveToFile, on disk as well. Both methods lock
 * on the item, so a background save and a read never overlap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.UUID;

/**
 * One undo step: the original values of the pixels one stroke changed (0 = unchanged). onDisk is
 * set once the diff is in fileName; an item restored from DataSave has only the file.
 */
public final class HistoryItem {
    public Bitmap bitmap;
    public String fileName;
    public boolean onDisk;

    /**
     * The name has no run of 14 digits, so MainActivity's sweep of unreferenced photo files leaves
     * it alone.
     */
    public synchronized void saveToFile(final Context context) {
        if (this.onDisk) {
            return;
        }
        if (this.fileName == null) {
            // The random UUID keeps names unique across history steps. A name that is already set,
            // such as one restored from preferences, is kept.
            this.fileName = "MakeupBitmapHistory_" + UUID.randomUUID();
        }
        LayoutUtil.saveBitmapFile(context, this.fileName, this.bitmap);
        // onDisk is set only after saveBitmapFile returns, so any later call returns early without
        // writing.
        this.onDisk = true;
    }

    public synchronized Bitmap getBitmap(final Context context) {
        // The in-memory bitmap is used when present. Once it is null, the file is read again on
        // every call.
        return this.bitmap != null ? this.bitmap : LayoutUtil.loadBitmapFile(context, this.fileName);
    }
}
