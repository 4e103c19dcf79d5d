/*
 * A mutable holder whose fields start null and are filled by the code that builds the row.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one stored-photo row, kept in the row's tag. removeButton holds the remove button and
 * copyButton the copy button.
 */
public final class ItemViewHolder {
    public ImageView imageView;
    public View colorButton;
    public View grayButton;
    public TextView sizeText;
    public TextView dateText;
    public EditText numberInput;
    public View incrementButton;
    public View decrementButton;
    public View removeButton;
    public View copyButton;
    public ImageView actionButton;
}
