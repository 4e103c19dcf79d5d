/*
 * Applies an activity result to MainActivity, choosing the branch by kind. Gallery and camera
 * results start a PhotoLoadTask thread. The erase result decodes a mask and overlays it on the
 * result view. The retouch result either installs the edited bitmap or rolls back through
 * restoreMakeupBackup. cameraImageUri and eraseBitmapUri are read when the result arrives, so they
 * must be set before the matching launch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.ResultView;

/**
 * Results of the four launchers. Kind 0: the gallery's picked Uri. Kind 1: the camera, which wrote
 * into the MediaStore row made before the launch (kept in DataSave:mImageUri across process
 * death); a cancel deletes that empty row. Both load the photo on a thread (PhotoLoadTask). Kind 2:
 * the background-erasing app wrote its mask into eraseBitmapUri, which becomes the segment mask.
 * Kind 3: the retouch screen; OK takes its edited bitmap, otherwise the files and preferences
 * backed up before the launch are put back.
 */
public final class ActivityResultHandler implements OnActivityResult {
    public final MainActivity activity;
    /**
     * Any value other than 0, 1 or 2 falls into the retouch branch.
     */
    public final int kind;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // For kind 0 the result object is the picked Uri itself, and it is null when the
                // user backs out. The other kinds receive an ActivityResult instead.
                Uri uri = (Uri) result;
                if (uri != null) {
                    activity.inputUri = uri;
                    // Decoding runs on a new thread so the UI thread stays free. The Uri is stored
                    // on the activity first, so it is already in place when the task runs.
                    new Thread(new PhotoLoadTask(activity, uri)).start();
                }
                return;
            }
            case 1: {
                // The Uri held in memory is lost if the process is recreated during the capture.
                // The copy saved in preferences is the fallback.
                Uri uri = activity.cameraImageUri;
                if (uri == null) {
                    String saved = activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE).getString("mImageUri", null);
                    uri = saved != null ? Uri.parse(saved) : null;
                }
                // With neither copy there is no row to load or delete, so the result is dropped.
                if (uri == null) {
                    return;
                }
                if (((ActivityResult) result).resultCode == Activity.RESULT_OK) {
                    activity.inputUri = uri;
                    new Thread(new PhotoLoadTask(activity, uri)).start();
                } else {
                    // Any result code other than RESULT_OK deletes the row, so a cancelled capture
                    // leaves no empty media entry.
                    activity.getContentResolver().delete(uri, null, null);
                }
                return;
            }
            case 2: {
                // A cancelled erase and a missing target Uri both leave the current mask and
                // overlay untouched.
                if (((ActivityResult) result).resultCode != Activity.RESULT_OK || activity.eraseBitmapUri == null) {
                    return;
                }
                Bitmap mask = null;
                try (InputStream in = activity.getContentResolver().openInputStream(activity.eraseBitmapUri)) {
                    mask = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    // A read failure is only logged to the report. mask stays null and nothing on
                    // screen changes.
                    LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
                }
                if (mask != null) {
                    activity.segmentMask = mask;
                    // isSegmented is set together with segmentMask. The overlay is drawn in the
                    // activity's current backgroundColor.
                    activity.isSegmented = true;
                    ResultView resultView = activity.findViewById(R.id.result_view);
                    resultView.setOverlayBitmap(mask, activity.backgroundColor);
                    resultView.invalidate();
                }
                return;
            }
            default: {
                if (((ActivityResult) result).resultCode == Activity.RESULT_OK) {
                    // Reads the bitmap the retouch screen saved under this name in the files
                    // directory. If it can't be read, editedBitmap keeps its old value and the
                    // view is not refreshed.
                    Bitmap edited = LayoutUtil.loadBitmapFile(activity, "editMakeupBitmapViewBitmap");
                    if (edited != null) {
                        activity.editedBitmap = edited;
                        ResultView resultView = activity.findViewById(R.id.result_view);
                        resultView.setCroppedBitmap(edited);
                        resultView.invalidate();
                    }
                } else {
                    // Any result other than OK, including a plain back press, rolls the retouch
                    // state back to the pre-launch backup.
                    restoreMakeupBackup();
                }
            }
        }
    }

    /**
     * Undoes the backup MainMenuClickListener mode 18 made: each ".bak" file back under its name (a
     * missing backup removes the file) and each "_" preference back under its key.
     */
    private void restoreMakeupBackup() {
        // These five files are restored one at a time, each in its own try. A failed copy for one
        // file is logged and does not stop the others.
        String[] names = {"mMakeupBitmap", "MakeupOrgBitmap", "editMakeupBitmapViewBitmap", "makeupTouchViewBitmap",
                "makeupTouchViewDiffBitmap"};
        File folder = activity.getFilesDir();
        for (String name : names) {
            File file = new File(folder, name);
            File backup = new File(folder, name + ".bak");
            try {
                if (backup.exists()) {
                    LayoutUtil.copyFile(backup, file);
                } else if (file.exists()) {
                    file.delete();
                }
            } catch (IOException e) {
                LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
            }
        }
        SharedPreferences prefs = activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Restores nine floats, one for each entry of a 3x3 matrix. A missing backup key restores
        // 0.
        for (int i = 0; i < 9; i++) {
            editor.putFloat("makeupBitmapViewMatrix" + i, prefs.getFloat("_makeupBitmapViewMatrix" + i, 0.0F));
        }
        // Only names with indexes below the restored size are rewritten. Higher-indexed names
        // written during the session stay in preferences but fall outside the restored size.
        int size = prefs.getInt("_MakeupBitmapHistoryStack_size", 0);
        editor.putInt("MakeupBitmapHistoryStack_size", size);
        for (int i = 0; i < size; i++) {
            editor.putString("MakeupBitmapHistoryStack_bitmapItem_" + i + "_mFname",
                    prefs.getString("_MakeupBitmapHistoryStack_bitmapItem_" + i + "_mFname", ""));
        }
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        editor.apply();
    }
}
