/*
 * Subclasses build an Intent from a context and an input, and parse a result from a returned
 * Intent and int code. createFallback yields null unless overridden.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultContract {
    public abstract Intent buildIntent(Context context, Object re);

    public FallbackResult createFallback(Context context, Object re) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int i);
}
