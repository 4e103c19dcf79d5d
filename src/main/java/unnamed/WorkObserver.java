package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.util.UUID;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.PhotoView;
import jp.gr.java_conf.siranet.idphoto.PrintPhotoView;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.ResultView;

/**
 * Watches the work request saved in onSaveInstanceState. Once it has succeeded the bitmaps written
 * by StateSaveTask and the photo matrix come back into the views, the current screen is shown
 * again and restoringState ends (for screen 4 MaskLayoutListener ends it after its layout).
 */
public final class WorkObserver implements ValueObserver {
    public final MainActivity activity;
    public final UUID id;
    public final String inputUri;
    public final Bundle bundle;

    public WorkObserver(MainActivity activity, UUID id, String inputUri, Bundle bundle) {
        this.activity = activity;
        this.id = id;
        this.inputUri = inputUri;
        this.bundle = bundle;
    }

    @Override
    public void onChanged(Object value) {
        WorkInfo info = (WorkInfo) value;
        if (info == null || !info.getState().isFinished()) {
            return;
        }
        WorkManager.getInstance(activity).getWorkInfoByIdLiveData(id).removeObserver(this);
        MainActivity activity = this.activity;
        if (info.getState() == WorkInfo.State.SUCCEEDED) {
            if (activity.inputUri == null && inputUri != null) {
                activity.inputUri = Uri.parse(inputUri);
            }
            PhotoView photoView = activity.findViewById(R.id.photo_view);
            Bitmap photo = load(StateSaveTask.PHOTO_VIEW);
            if (photo != null) {
                photoView.setImageBitmap(photo);
                float[] values = bundle.getFloatArray("photoViewMatrix");
                if (values != null) {
                    Matrix matrix = new Matrix();
                    matrix.setValues(values);
                    photoView.setPhotoViewMatrix(matrix);
                }
                photoView.invalidate();
            }
            activity.sourceBitmap = load(StateSaveTask.SOURCE);
            activity.editedBitmap = load(StateSaveTask.EDITED);
            activity.segmentMask = load(StateSaveTask.MASK);
            ResultView resultView = activity.findViewById(R.id.result_view);
            resultView.setCroppedBitmap(activity.editedBitmap != null ? activity.editedBitmap : activity.sourceBitmap);
            resultView.setOverlayBitmap(activity.segmentMask, activity.backgroundColor);
            resultView.setBrightnessScale(activity.brightnessScale);
            resultView.setContrastScale(activity.contrastScale);
            resultView.setIdPhotoSizeMm(bundle.getSizeF("resultViewIdPhotoSizeMm"));
            resultView.setIdPhotoSizePx(bundle.getSize("resultViewIdPhotoSizePx"));
            resultView.invalidate();
            Bitmap print = load(StateSaveTask.PRINT);
            if (print != null) {
                PrintPhotoView printView = activity.findViewById(R.id.print_photo_view);
                printView.setImageBitmap(print);
                printView.invalidate();
            }
        }
        // goBack pops the current entry and the one below it, then shows and pushes that one again,
        // so a placeholder on top makes it re-show the current screen.
        if (activity.gamenStack.isEmpty()) {
            activity.showGamen1();
        } else {
            activity.gamenStack.push(0);
            activity.goBack();
        }
        if (activity.currentGamen != 4) {
            activity.restoringState = false;
        }
    }

    private Bitmap load(String name) {
        if (!new File(activity.getFilesDir(), name).exists()) {
            return null;
        }
        return LayoutUtil.loadBitmapFile(activity, name);
    }
}
