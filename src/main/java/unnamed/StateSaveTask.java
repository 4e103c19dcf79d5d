/*
 * Writes five bitmaps under fixed file names through LayoutUtil.saveBitmapFile, or deletes the
 * file when a bitmap is absent. Only after all five save or delete calls have returned does it
 * enqueue the WorkRequest with WorkManager, so the request is never queued ahead of the files.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.work.WorkManager;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.PhotoView;
import jp.gr.java_conf.siranet.idphoto.PrintPhotoView;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * Kind 10, run from onSaveInstanceState on the activity's executor: writes the bitmaps a recreated
 * activity needs to the app's files, then enqueues the work request whose completion WorkObserver
 * waits for. A bitmap that is not set removes its stale file.
 */
public final class StateSaveTask implements Runnable {
    /**
     * These names are fixed and used both for saving and for deleting, so each run replaces or
     * clears the file left by the previous run.
     */
    public static final String PHOTO_VIEW = "statePhotoViewBitmap";
    public static final String SOURCE = "stateSourceBitmap";
    public static final String EDITED = "stateEditedBitmap";
    public static final String MASK = "stateSegmentMask";
    public static final String PRINT = "statePrintPhotoBitmap";
    public final int kind;
    public final MainActivity activity;
    public final WorkRequest request;

    public StateSaveTask(int kind, MainActivity activity, WorkRequest request) {
        this.kind = kind;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void run() {
        PhotoView photoView = activity.findViewById(R.id.photo_view);
        PrintPhotoView printView = activity.findViewById(R.id.print_photo_view);
        // A missing view gives null, which deletes the file instead of leaving an old one in
        // place.
        save(PHOTO_VIEW, photoView != null ? photoView.getImageBitmap() : null);
        save(SOURCE, activity.sourceBitmap);
        save(EDITED, activity.editedBitmap);
        save(MASK, activity.segmentMask);
        save(PRINT, printView != null ? printView.getImageBitmap() : null);
        WorkManager.getInstance(activity).enqueue(request);
    }

    private void save(String name, Bitmap bitmap) {
        if (bitmap != null) {
            LayoutUtil.saveBitmapFile(activity, name, bitmap);
        } else {
            activity.deleteFile(name);
        }
    }
}
