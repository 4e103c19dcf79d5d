/*
 * Each watcher converts a number typed into its source field into the matching value for the
 * linked field, using the width and height of savePhotoSizePx. The two watchers point at each
 * other, so the shared updating flag stops the linked field's watcher from writing back while
 * setText runs.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Size;
import android.widget.EditText;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Screen 10 pixel fields: typing one side sets the other so the export keeps the aspect ratio of
 * savePhotoSizePx. Kind 0 watches the height, kind 1 the width.
 */
public final class LinkedSizeWatcher implements TextWatcher {
    /**
     * The flag is static so that both watchers of a pair see it. The flag set by one stops the
     * reaction of the other.
     */
    private static boolean updating;
    public final MainActivity activity;
    public final EditText source;
    public final EditText linked;
    public final int kind;

    public LinkedSizeWatcher(MainActivity activity, EditText source, EditText linked, int kind) {
        this.activity = activity;
        this.source = source;
        this.linked = linked;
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
        Size ratio = activity.savePhotoSizePx;
        // With no ratio yet, or a zero side, nothing is computed, which also avoids dividing by
        // zero.
        if (updating || ratio == null || ratio.getWidth() <= 0 || ratio.getHeight() <= 0) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(editable.toString());
        } catch (NumberFormatException e) {
            // Empty or non-numeric text, such as a field just cleared, leaves the linked field as
            // it is.
            return;
        }
        // Example for a 600x800 ratio: kind 0 turns a typed height of 400 into a width of 300, and
        // kind 1 turns a width of 300 into a height of 400.
        int other = kind == 0 ? Math.round(value * (float) ratio.getWidth() / ratio.getHeight())
                : Math.round(value * (float) ratio.getHeight() / ratio.getWidth());
        updating = true;
        try {
            linked.setText(String.valueOf(other));
        } finally {
            // The finally block resets the flag even if setText throws, so the pair does not stay
            // blocked.
            updating = false;
        }
    }
}
