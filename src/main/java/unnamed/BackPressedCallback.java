/*
 * Handles a back press according to kind. On MainActivity it steps back through the screens or
 * finishes. On MakeupActivity it always asks first. Both confirmations go through confirm, which
 * builds a yes/cancel dialog whose yes button runs the given DialogClickListener.
 */
package unnamed;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.MakeupActivity;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * Back button. Kind 1 (MainActivity): goes back one screen, or finishes at the first one; leaving a
 * retouched or recoloured photo on screen 5 asks first (DialogClickListener kind 3). Kind 2
 * (MakeupActivity): asks before leaving the retouch screen (DialogClickListener kind 4).
 */
public final class BackPressedCallback extends BackPressedCallbackBase {
    public final Object activity;
    public final int kind;

    public BackPressedCallback(Object activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 1) {
            MainActivity mainActivity = (MainActivity) activity;
            // The question is asked only on screen 5, and only while editedBitmap or segmentMask
            // is non-null. Otherwise the back press acts at once.
            if (mainActivity.currentGamen == 5 && (mainActivity.editedBitmap != null || mainActivity.segmentMask != null)) {
                confirm(mainActivity, R.string.idphoto_already_exists, new DialogClickListener(mainActivity, 3));
            } else if (!mainActivity.goBack()) {
                mainActivity.finish();
            }
            return;
        }
        // Any kind other than 1 is treated as the retouch screen, so activity must then be a
        // MakeupActivity or the cast throws.
        MakeupActivity makeupActivity = (MakeupActivity) activity;
        confirm(makeupActivity, R.string.makeup_finish_confirm, new DialogClickListener(makeupActivity, 4));
    }

    private static void confirm(android.content.Context context, int messageId, DialogClickListener onYes) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setMessage(messageId);
        builder.setPositiveButton(R.string.yes, onYes);
        DialogParams params = (DialogParams) builder.params;
        // The cancel button's text and listener are written straight into the builder's params,
        // next to the positive button set through the builder.
        params.negativeButtonText = params.context.getText(R.string.cancel);
        params.negativeButtonListener = new NoOpClickListener(0);
        builder.show();
    }
}
