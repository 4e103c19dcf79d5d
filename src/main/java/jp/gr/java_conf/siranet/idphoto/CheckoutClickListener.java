/*
 * Handles the checkout button. It blocks repeated taps, adds up the requested print count of every
 * stored photo, and then either shows an error dialog when that total is zero or shows the
 * progress view and runs a CheckoutTask with the total on a new thread.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import unnamed.ButtonReenableTask;
import unnamed.CheckoutTask;
import unnamed.DialogBuilder;
import unnamed.DialogParams;

public final class CheckoutClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button button;

    public CheckoutClickListener(final MainActivity activity, final Button button) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // A disabled button receives no clicks, so further taps are ignored until the
        // ButtonReenableTask posted to the main looper runs 800 ms later.
        this.button.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(this.button, 10), 800L);
        this.activity.hideKeyboard(view);

        int photoNumberSum = 0;
        for (int i = 0; i < activity.imageStorage.items.size(); ++i) {
            photoNumberSum += activity.imageStorage.getItem(i).number;
        }

// 枚数未指定
        if (photoNumberSum == 0) {
            final DialogBuilder builder = new DialogBuilder(this.activity);
            builder.setTitle(R.string.dialog_error_title, null);
            ((DialogParams) builder.params).message = this.activity.getResources().getString(R.string.photolayout_msg_zero);
            builder.show();
            return;
        }

        this.activity.findViewById(R.id.process_dialog).setVisibility(View.VISIBLE);
        // The total is handed to the task so it does not have to add up the counts again.
        new Thread(new CheckoutTask(this, photoNumberSum, 2)).start();
    }
}
