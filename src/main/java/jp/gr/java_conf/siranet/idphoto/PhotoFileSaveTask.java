/*
 * Exports one stored ID photo at a chosen pixel size. run reads the photo index and target size
 * from the DataSave preferences and loads that bitmap from the activity's ImageStorage. It then
 * trims the border, turns the photo grey if needed and scales it. The result goes to TaskRunnable,
 * which does the writing on the current thread.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import unnamed.TaskRunnable;

/**
 * Screen 10 export: the stored photo at mSavePhotoPosition, without its 19 px margins, grey when
 * its colorScale is 2, scaled to the stored pixel size, then written like the print sheet
 * (TaskRunnable kind 1: JPEG, 500 dpi, result posted as SaveResultTask).
 */
public final class PhotoFileSaveTask implements Runnable {
    public final MainActivity activity;
    public final Uri uri;
    public final File file;

    /**
     * Each constructor sets exactly one of uri and file. run writes to file when it is non-null,
     * and to uri otherwise.
     */
    public PhotoFileSaveTask(final MainActivity activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
        this.file = null;
    }

    public PhotoFileSaveTask(final MainActivity activity, final File file) {
        this.activity = activity;
        this.uri = null;
        this.file = file;
    }

    @Override
    public void run() {
        final SharedPreferences prefs = this.activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        // Position, width and height fall back to 0 when the keys were never written. A 0 size
        // makes createScaledBitmap reject the call, so these preferences must be stored before
        // this task runs.
        final int position = prefs.getInt("mSavePhotoPosition", 0);
        final int width = prefs.getInt("mSavePhotoSizePxWidth", 0);
        final int height = prefs.getInt("mSavePhotoSizePxHeight", 0);
        final ImageStorage storage = this.activity.imageStorage;
        Bitmap photo = storage.loadBitmap(position);
        // A photo that can't be loaded ends the export silently, and nothing is written.
        if (photo == null) {
            return;
        }
        // The crop needs the photo to be more than 38 px in each direction. For example, a 638x838
        // bitmap becomes 600x800.
        photo = Bitmap.createBitmap(photo, 19, 19, photo.getWidth() - 38, photo.getHeight() - 38);
        if (storage.getItem(position).colorScale == 2) {
            photo = ImageStorage.toGrayscale(photo);
        }
        photo = Bitmap.createScaledBitmap(photo, width, height, true);
        if (this.file != null) {
            new TaskRunnable(this.activity, photo, this.file).run();
        } else {
            new TaskRunnable(this.activity, photo, this.uri).run();
        }
    }
}
