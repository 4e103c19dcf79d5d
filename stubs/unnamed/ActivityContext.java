// Stands in for the context handed to androidx OnContextAvailableListener (activity AAR).
package unnamed;

import android.content.Context;

public final class ActivityContext {
    public final Context context;

    public ActivityContext(Context context) {
        this.context = context;
    }
}
