/*
 * Handles the two makeup buttons by editing the drawn bitmap in place or replacing it. Both
 * branches end in the same refresh of the touch view's read and diff bitmaps, the undo button and
 * both views, so the brush, the undo state and the display stay in step.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import jp.gr.java_conf.siranet.idphoto.BitmapView;
import jp.gr.java_conf.siranet.idphoto.MakeupActivity;
import jp.gr.java_conf.siranet.idphoto.MakeupTouchView;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * Makeup buttons: kind 0 undoes the last stroke by writing its saved pixels back, kind 1 goes back
 * to the original photo and empties the history.
 */
public final class MakeupClickListener implements View.OnClickListener {
    public final MakeupActivity activity;
    public final int kind;

    public MakeupClickListener(final MakeupActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        final MakeupTouchView touchView = this.activity.findViewById(R.id.imageView6);
        final BitmapView drawingView = this.activity.findViewById(R.id.imageView5);
        final UndoHistory holder = touchView.undoHistory;
        Bitmap edited = drawingView.getBitmap();
        if (this.kind == 0) {
            if (holder.history.isEmpty()) {
                return;
            }
            final Bitmap diff = holder.history.pop().getBitmap(this.activity);
            final int width = edited.getWidth();
            final int height = edited.getHeight();
            // Both arrays assume the popped diff bitmap has the edited bitmap's size, since
            // getPixels reads width*height entries from each.
            final int[] diffPixels = new int[width * height];
            final int[] pixels = new int[width * height];
            diff.getPixels(diffPixels, 0, width, 0, 0, width, height);
            edited.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                // Only non-zero diff pixels overwrite; for example, a diff entry 0xFF112233
                // restores that colour, while an entry of 0 leaves the current pixel as it is.
                if (diffPixels[i] != 0) {
                    pixels[i] = diffPixels[i];
                }
            }
            edited.setPixels(pixels, 0, width, 0, 0, width, height);
        } else {
            // A fresh mutable copy, so later strokes never alter originalBitmap itself.
            edited = this.activity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            drawingView.setBitmap(edited);
            holder.history.clear();
        }
        // The brush reads from readBitmap, so it has to follow the restored pixels.
        touchView.setReadBitmap(edited.copy(Bitmap.Config.ARGB_8888, true));
        // A new blank diff bitmap of the same size starts the next stroke's record empty.
        touchView.setDiffBitmap(Bitmap.createBitmap(edited.getWidth(), edited.getHeight(), Bitmap.Config.ARGB_8888));
        holder.undoButton.setEnabled(!holder.history.isEmpty());
        drawingView.invalidate();
        touchView.invalidate();
    }
}
