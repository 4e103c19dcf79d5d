/*
 * Handles the buttons in one photo row, chosen by the action code PhotoListAdapter passes in.
 * Codes 0 and 1 raise or lower the print count, 2 and 3 switch the photo between grey and colour,
 * and any other code opens the edit screen for that photo. Every branch reads the row's storage
 * index from the tapped view's tag, which getView refreshes on each bind. The count and colour
 * branches change the ImageItem in storage and then start a DispatchTask on a new thread.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.widget.EditText;

import unnamed.DispatchTask;
import unnamed.ButtonReenableTask;

public final class ItemButtonListener implements View.OnClickListener {
    public final int action;
    public final PhotoListAdapter adapter;

    public ItemButtonListener(final PhotoListAdapter adapter, final int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        // PhotoListAdapter.getView wires code 0 to the increment button, 1 to decrement, 2 to the
        // colour button, 3 to the grey button and 4 to the action button.
        switch (this.action) {
            case 0:
                // The adapter-wide clickable flag blocks a new count change while one is running.
                // It is cleared here, and in this method only the no-change branch below sets it
                // back.
                if (!this.adapter.clickable) {
                    break;
                }

                this.adapter.clickable = false;

                // noinspection ConstantConditions
                final int incPosition = (Integer) view.getTag();

                final EditText editTextInc = ((View) view.getParent()).findViewById(R.id.edittext_number);

                // Steps up from the field's value and caps at 99, so "98" gives 99 and "99" stays
                // 99; an empty field parses as 0 and becomes 1.
                int nInc = PhotoListAdapter.parseNumber(editTextInc.getText().toString());
                if (nInc != -1) {
                    ++nInc;
                    if (nInc > 99) {
                        nInc = 99;
                    }
                } else {
                    nInc = 1;
                }
                // setText also fires the NumberTextWatcher attached to this field, which stores a
                // differing value into the item and starts its own ItemsChangedEvent before the
                // comparison below runs.
                editTextInc.setText(nInc != -1 ? Integer.toString(nInc) : "");

                if (this.adapter.storage.getItem(incPosition).number != PhotoListAdapter.parseNumber(editTextInc.getText().toString())) {
                    this.adapter.storage.getItem(incPosition).number = PhotoListAdapter.parseNumber(editTextInc.getText().toString());
                    view.setEnabled(false);

                    this.adapter.activity.hideKeyboard(view);
                    this.adapter.activity.findViewById(R.id.process_dialog).setVisibility(View.VISIBLE);

                    new Thread(new DispatchTask(this.adapter.activity, 7, view, false)).start();
                } else {
                    this.adapter.clickable = true;
                }

                break;

            case 1:
                if (!this.adapter.clickable) {
                    break;
                }

                this.adapter.clickable = false;

                // noinspection ConstantConditions
                final int decPosition = (Integer) view.getTag();

                final EditText editTextDec = ((View) view.getParent()).findViewById(R.id.edittext_number);

                // Steps down and floors at 0, so "1" gives 0 and "0" stays 0; an empty field
                // parses as 0, becomes -1 and is clamped to 0.
                int nDec = PhotoListAdapter.parseNumber(editTextDec.getText().toString());
                if (nDec != -1) {
                    --nDec;
                    if (nDec < 0) {
                        nDec = 0;
                    }
                } else {
                    nDec = 0;
                }
                editTextDec.setText(nDec != -1 ? Integer.toString(nDec) : "");

                if (this.adapter.storage.getItem(decPosition).number != PhotoListAdapter.parseNumber(editTextDec.getText().toString())) {
                    this.adapter.storage.getItem(decPosition).number = PhotoListAdapter.parseNumber(editTextDec.getText().toString());
                    view.setEnabled(false);

                    this.adapter.activity.hideKeyboard(view);

                    new Thread(new DispatchTask(this.adapter.activity, 7, view, false)).start();
                } else {
                    this.adapter.clickable = true;
                }

                break;

            case 2:
            {
                // noinspection ConstantConditions
                final int pos = (Integer) view.getTag();

                // 多重クリックを防止
                view.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(view, 2), 800L);
                this.adapter.activity.hideKeyboard(view);

                // The colour button is shown while the photo is in colour; setting colorScale to 2
                // below makes getView hide it and show the grey button instead, so each tap
                // switches the mode.
                this.adapter.activity.logSelectContent("g06_gray", "g06_gray", "screen");   // NON-NLS

                // noinspection ConstantConditions
                this.adapter.activity.imageStorage.getItem(pos).colorScale = 2;
                new Thread(new DispatchTask(this.adapter.activity, 7, view, false)).start();

                break;
            }

            case 3:
            {
                // noinspection ConstantConditions
                final int pos = (Integer) view.getTag();

                // 多重クリックを防止
                view.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(view, 3), 800L);
                this.adapter.activity.hideKeyboard(view);

                // The grey button does the reverse, storing 1 so the row returns to colour.
                this.adapter.activity.logSelectContent("g06_color", "g06_color", "screen");   // NON-NLS

                // noinspection ConstantConditions
                this.adapter.activity.imageStorage.getItem(pos).colorScale = 1;
                new Thread(new DispatchTask(this.adapter.activity, 7, view, false)).start();

                break;
            }

            default:
            {
                // noinspection ConstantConditions
                final int pos = (Integer) view.getTag();

                // 多重クリックを防止
                view.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(view, 4), 800L);
                this.adapter.activity.hideKeyboard(view);

                // The edit screen gets the stored pixel size reduced by 38 in each dimension, so
                // 600×800 becomes 562×762; that size and the index are stored on the activity
                // before showGamen10 is called.
                final Size size = this.adapter.storage.getItem(pos).sizePx;
                this.adapter.activity.savePhotoSizePx = new Size(size.getWidth() - 38, size.getHeight() - 38);
                this.adapter.activity.savePhotoPosition = pos;
                this.adapter.activity.showGamen10();

                break;
            }
        }
    }
}
