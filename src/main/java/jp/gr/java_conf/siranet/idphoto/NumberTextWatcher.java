/*
 * Keeps a photo's print count in step with the number field of its list row. After each text
 * change it parses the field and, only when the value differs from the stored one, stores it and
 * starts an ItemsChangedEvent on the activity.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import unnamed.ItemsChangedEvent;

public final class NumberTextWatcher implements TextWatcher {
    public final PhotoListAdapter adapter;
    public final View view;

    public NumberTextWatcher(final PhotoListAdapter adapter, final EditText view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // The position comes from the field's tag, which getView sets before writing the text, so
        // a recycled row updates the right item; Integer.parseInt inside parseNumber throws for
        // non-digit text.
        final int position = (Integer) this.view.getTag();

        if (this.adapter.storage.getItem(position).number != PhotoListAdapter.parseNumber(s.toString())) {
            this.adapter.storage.getItem(position).number = PhotoListAdapter.parseNumber(s.toString());
            this.adapter.activity.startBackgroundTask(new ItemsChangedEvent(12));
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
                              final int count) {
    }
}
