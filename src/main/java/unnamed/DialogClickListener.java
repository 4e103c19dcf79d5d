/*
 * Dialog button handler whose action is chosen by kind, with holder cast to the type that action
 * needs. The actions pop screens and show a menu screen, set a cancel flag, print the current
 * photo, reset the edit state and go back, finish an activity with RESULT_OK, record the clicked
 * index, run a pending action, open a help page, fail a download, or cancel a JavaScript prompt.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.JsPromptResult;

import java.util.concurrent.atomic.AtomicInteger;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.MakeupActivity;
import jp.gr.java_conf.siranet.idphoto.PhotoListAdapter;
import jp.gr.java_conf.siranet.idphoto.PrintPhotoView;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.ResultView;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; a holder whose type does not match the kind's cast throws
     * ClassCastException on click.
     */
    public final int kind;
    public final Object holder;

    /**
     * The host is not stored; this form always opens the help page with the given context.
     */
    public DialogClickListener(final AdHost host, final Context context) {
        kind = 7;
        holder = context;
    }

    public DialogClickListener(final Object holderArg, final int kindArg) {
        kind = kindArg;
        holder = holderArg;
    }

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        switch (kind) {
            case 0: {
                MainActivity activity = ((MainMenuClickListener) holder).activity;
                // Pops the current and previous screens only when both exist. With fewer entries
                // the stack is left as is before showGamen4.
                if (activity.gamenStack.size() >= 2) {
                    activity.gamenStack.pop(); // 現在の画面
                    activity.gamenStack.pop(); // 前の画面
                }
                activity.showGamen4();
            }
            break;
            // Only sets the cancelled flag on the adapter's activity state; the dialog itself is
            // left to the platform.
            case 1: {
                ((PhotoListAdapter) holder).activity.state.cancelled = true;
            }
            break;
            // Prints the photo view's bitmap in color, in landscape when it is wider than tall and
            // in portrait otherwise; for example, 600x800 and 800x800 both print as portrait.
            // Nothing is printed when the view has no bitmap.
            case 2: {
                MainActivity activity = ((MainMenuClickListener) holder).activity;
                PrintLayout printLayout = new PrintLayout(activity);
                PrintPhotoView v = activity.findViewById(R.id.print_photo_view);
                Bitmap bitmap = v.getImageBitmap();
                if (bitmap != null) {
                    PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
                    PrintAttributes printAttributes;
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        printAttributes = new PrintAttributes.Builder()
                                .setMediaSize(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE)
                                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                                .build();
                    } else {
                        printAttributes = new PrintAttributes.Builder()
                                .setMediaSize(PrintAttributes.MediaSize.UNKNOWN_PORTRAIT)
                                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                                .build();
                    }
                    printManager.print("IDPhoto", new BitmapPrintAdapter(printLayout, bitmap), printAttributes);
                }
            }
            break;
            case 3: {
                MainActivity activity = (MainActivity) holder;
                activity.sourceBitmap = null;
                activity.editedBitmap = null;
                activity.segmentMask = null;
                SharedPreferences preferences = activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE);
                // Background color is reloaded from preferences before it is used, with the color
                // resource as the default when the key is absent.
                activity.backgroundColor = preferences.getInt("mBackgroundColorARGB", ColorResolver.resolve(activity, activity.backgroundColorRes));
                ResultView bodyView = activity.findViewById(R.id.result_view);
                bodyView.croppedBitmap = null;
                // The result view is cleared with the freshly loaded background color, and goBack
                // runs only after all state is reset.
                bodyView.setOverlayBitmap(null, activity.backgroundColor);
                activity.isSegmented = false;
                activity.goBack();
            }
            break;
            // Reports RESULT_OK to the caller before the activity finishes.
            case 4: {
                ((MakeupActivity) holder).setResult(android.app.Activity.RESULT_OK);
                ((MakeupActivity) holder).finish();
            }
            break;
            // which is the list item index or a negative DialogInterface button constant, and it
            // is stored unchanged.
            case 5: {
                ((AtomicInteger) holder).set(which);
            }
            break;
            case 6: {
                ((PendingAction) holder).execute();
            }
            break;
            case 7: {
                BrowserUtils.openUri((Context) holder, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
            break;
            // The download task is failed with a fixed user-cancel message.
            case 8: {
                ((DownloadTask) holder).fail("User canceled the download.");
            }
            break;
            // Every unlisted kind, not only 9, treats holder as a JsPromptResult and cancels it.
            default: {
                ((JsPromptResult) holder).cancel();
            }
            break;
        }
    }
}
