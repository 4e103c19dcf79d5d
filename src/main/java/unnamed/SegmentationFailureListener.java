/*
 * When the segmentation task fails, appends the stack trace to the report log, hides the progress
 * view and shows an error dialog.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * Segmentation failed: the background stays as it was, and the error is shown.
 */
public final class SegmentationFailureListener implements OnFailureListener {
    public final MainActivity activity;

    public SegmentationFailureListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final Exception e) {
        LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
        this.activity.findViewById(R.id.process_dialog).setVisibility(View.GONE);
        final DialogBuilder builder = new DialogBuilder(this.activity);
        builder.setTitle(R.string.dialog_error_title, null);
        ((DialogParams) builder.params).message = String.valueOf(e.getMessage());
        builder.show();
    }
}
