// Stands in for androidx.appcompat.widget.AppCompatTextView (appcompat AAR).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A plain TextView here, without AppCompatTextView's tinting or autosize handling.
 */
public class CompatTextView extends TextView {
    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
