// Stands in for androidx.print's PrintHelper: holds the context the print document is drawn with.
package unnamed;

import android.content.Context;

public final class PrintLayout {
    public final Context context;

    public PrintLayout(Context context) {
        this.context = context;
    }
}
