/*
 * Copies the checkbox state to the activity, narrows finishLayout when the box is unchecked,
 * refreshes the layout icon, then starts a background rebuild with event 12.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Screen 6 "photo only" box: sets onlyPhoto, keeps finishLayout to the layouts allowed without it
 * (0 and 1), updates the layout icon and rebuilds the print preview.
 */
public final class OnlyPhotoClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CheckBox box;

    public OnlyPhotoClickListener(MainActivity activity, CheckBox box) {
        this.activity = activity;
        this.box = box;
    }

    @Override
    public void onClick(View view) {
        activity.onlyPhoto = box.isChecked();
        if (!activity.onlyPhoto) {
            // Modulo 2 maps 2 to 0 and 3 to 1, while 0 and 1 stay as they are.
            activity.finishLayout %= 2;
        }
        activity.updateFinishLayoutIcon();
        activity.startBackgroundTask(new ItemsChangedEvent(12));
    }
}
