/*
 * Handles a row's remove or copy button. Removal goes through a yes/cancel dialog whose yes button
 * runs RemoveItemListener. A copy starts at once on a new thread with CopyItemTask, and
 * CopyCompleteTask then updates the UI.
 */
package unnamed;

import android.view.View;

import jp.gr.java_conf.siranet.idphoto.CopyItemTask;
import jp.gr.java_conf.siranet.idphoto.PhotoListAdapter;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.RemoveItemListener;

/**
 * Row buttons that change the list itself: kind 0 asks before removing the item, kind 1 copies it.
 * The view's tag holds the storage index.
 */
public final class ItemActionListener implements View.OnClickListener {
    public final PhotoListAdapter adapter;
    public final int kind;

    public ItemActionListener(final PhotoListAdapter adapter, final int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        // The tag must be an Integer set when the row was bound. A missing tag makes the unboxing
        // throw.
        final int position = (Integer) view.getTag();
        this.adapter.activity.hideKeyboard(view);
        if (this.kind == 0) {
            final DialogBuilder builder = new DialogBuilder(this.adapter.activity);
            builder.setMessage(R.string.remove_item_confirm);
            // position is read at click time, so the dialog acts on the index the row had when it
            // was tapped.
            builder.setPositiveButton(R.string.yes, new RemoveItemListener(this.adapter, position));
            final DialogParams params = (DialogParams) builder.params;
            params.negativeButtonText = params.context.getText(R.string.cancel);
            params.negativeButtonListener = new NoOpClickListener(0);
            builder.show();
        } else {
            // Copying runs off the UI thread, with the clicked view passed along.
            new Thread(new CopyItemTask(this.adapter.activity, view, position)).start();
        }
    }
}
