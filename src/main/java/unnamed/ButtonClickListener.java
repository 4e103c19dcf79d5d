/*
 * Handles clicks for several buttons of the main screen, one listener instance per button, with
 * the action chosen by the id given at construction. Each click reads or changes views and fields
 * of the shared MainActivity: it hides a button, toggles one of three mutually exclusive mask
 * overlays, starts a background photo edit, or cycles the finish layout.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.MaskView;
import jp.gr.java_conf.siranet.idphoto.PhotoView;
import jp.gr.java_conf.siranet.idphoto.R;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 6 each have their own action, and any other value cycles
     * the finish layout.
     */
    public final int actionId;
    public final MainActivity activity;

    public ButtonClickListener(MainActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        MainActivity activity = this.activity;
        switch (id) {
            case 0:
                activity.findViewById(R.id.btn_remove_ads).setVisibility(View.GONE);
                // Hiding the button alone is not enough; the stored flag is cleared too so the
                // warning stays off when the activity reads it later.
                activity.storage.mShowPhisingWarning = false;
                return;
            // Cases 1 to 3 share one pattern. The overlay is toggled, and only when it turns on
            // are the other two switched off and the photo refitted with that overlay's own pair
            // of fractions before redrawing. The mask redraws either way.
            case 1:
                MaskView maskView = activity.findViewById(R.id.mask_view);
                maskView.setFaceDisp(!maskView.getFaceDisp());
                if (maskView.getFaceDisp()) {
                    maskView.setUpper13Disp(false);
                    maskView.setUpper12Disp(false);
                    PhotoView photoView = activity.findViewById(R.id.photo_view);
                    activity.fitFaceToMask(0.110f, 0.860f);
                    photoView.invalidate();
                }
                maskView.invalidate();
                return;
            case 2:
                MaskView maskView13 = activity.findViewById(R.id.mask_view);
                maskView13.setUpper13Disp(!maskView13.getUpper13Disp());
                if (maskView13.getUpper13Disp()) {
                    maskView13.setFaceDisp(false);
                    maskView13.setUpper12Disp(false);
                    PhotoView photoView2 = activity.findViewById(R.id.photo_view);
                    activity.fitFaceToMask(0.081f, 0.757f);
                    photoView2.invalidate();
                }
                maskView13.invalidate();
                return;
            case 3:
                MaskView maskView12 = activity.findViewById(R.id.mask_view);
                maskView12.setUpper12Disp(!maskView12.getUpper12Disp());
                if (maskView12.getUpper12Disp()) {
                    maskView12.setFaceDisp(false);
                    maskView12.setUpper13Disp(false);
                    PhotoView photoView3 = activity.findViewById(R.id.photo_view);
                    activity.fitFaceToMask(0.072f, 0.679f);
                    photoView3.invalidate();
                }
                maskView12.invalidate();
                return;
            case 4:
                activity.findViewById(R.id.btn_retry_ads).setVisibility(View.GONE);
                activity.showRetryButton = false;
                return;
            // Cases 5 and 6 differ only in the code passed to PhotoEditTask (3 or 5). The progress
            // dialog is shown before the thread starts, and nothing happens if the photo view is
            // missing.
            case 5:
                PhotoView photoViewV = activity.findViewById(R.id.photo_view);
                if (photoViewV != null) {
                    activity.findViewById(R.id.process_dialog).setVisibility(View.VISIBLE);
                    Bitmap bitmap = photoViewV.getImageBitmap();
                    // The edit runs on a new thread with the current bitmap so the click handler
                    // returns at once. The task receives this listener and the view.
                    new Thread(new PhotoEditTask(this, 3, bitmap, photoViewV)).start();
                    break;
                } else {
                    break;
                }
            case 6:
                PhotoView photoView4 = activity.findViewById(R.id.photo_view);
                if (photoView4 != null) {
                    activity.findViewById(R.id.process_dialog).setVisibility(View.VISIBLE);
                    Bitmap bitmap2 = photoView4.getImageBitmap();
                    new Thread(new PhotoEditTask(this, 5, bitmap2, photoView4)).start();
                    return;
                }
                return;
            default:
                // Cycles through three layouts when only the photo is shown, otherwise two.
                activity.finishLayout += 1;
                if (activity.onlyPhoto) {
                    activity.finishLayout %= 3;
                } else {
                    activity.finishLayout %= 2;
                }
                activity.updateFinishLayoutIcon();
                // After the icon update, an ItemsChangedEvent is handed to the activity's
                // background task runner.
                activity.startBackgroundTask(new ItemsChangedEvent(12));

        }
    }
}
