/*
 * Does all its work in afterTextChanged, editing the Editable in place. Each deletion fires the
 * watcher again, and that repeat call fixes whatever the first one left.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a size field in mm to one decimal point and one decimal place: a second point or a second
 * decimal digit is removed as it is typed.
 */
public final class DecimalInputWatcher implements TextWatcher {
    public final EditText editText;
    public final int kind;

    public DecimalInputWatcher(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int point = text.indexOf('.');
        if (point < 0) {
            return;
        }
        // Example: "12.3." has its second point at index 4, and deleting it leaves "12.3".
        int second = text.indexOf('.', point + 1);
        if (second >= 0) {
            editable.delete(second, second + 1);
        } else if (text.length() > point + 2) {
            editable.delete(point + 2, text.length());
        }
    }
}
