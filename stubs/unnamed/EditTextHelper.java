// Stand-in for an appcompat internal: the EditText helper.
package unnamed;

public class EditTextHelper {
    public final android.widget.EditText editText;
    public final int kind;

    public EditTextHelper(android.widget.EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }
}
