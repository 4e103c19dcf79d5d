/*
 * Builds the print sheet on the thread that calls run, then posts the display work to the main
 * handler, because views may only be touched on the UI thread. The posted code hides the progress
 * overlay, shows the sheet on screen 7 and compares the sheet's count with sum.
 */
package unnamed;

import android.view.View;

import jp.gr.java_conf.siranet.idphoto.Boxing;
import jp.gr.java_conf.siranet.idphoto.CheckoutClickListener;
import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.PrintPhotoView;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * Lay-out button (screen 6): builds the print sheet off the UI thread, then shows it on screen 7.
 * When fewer copies fit on the sheet than were asked for (sum), a notice says so.
 */
public final class CheckoutTask implements Runnable {
    public final CheckoutClickListener listener;
    public final int sum;
    public final int kind;

    public CheckoutTask(final CheckoutClickListener listener, final int sum, final int kind) {
        this.listener = listener;
        this.sum = sum;
        this.kind = kind;
    }

    @Override
    public void run() {
        final MainActivity activity = this.listener.activity;
        // buildPrintLayout is the slow step, and it runs on the calling thread. run is therefore
        // meant to be started off the UI thread.
        final Boxing layout = activity.buildPrintLayout();
        activity.mainHandler.post(() -> {
            activity.findViewById(R.id.process_dialog).setVisibility(View.GONE);
            final PrintPhotoView printPhotoView = activity.findViewById(R.id.print_photo_view);
            printPhotoView.setImageBitmap(layout.bitmap);
            printPhotoView.invalidate();
            activity.showGamen7();
            // The notice appears after screen 7 is already shown. For example, 6 against a sum of
            // 8 shows it, while 8 or more does not.
            if (layout.countSelected() < this.sum) {
                new DialogBuilder(activity)
                        .setMessage(R.string.photolayout_msg_over)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        });
    }
}
