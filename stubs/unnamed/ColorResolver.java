// Stands in for androidx.core.content.ContextCompat.getColor (core AAR) under its merged names.
package unnamed;

import android.content.Context;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static int resolve(Context context, int id) {
        return context.getColor(id);
    }

    public static int resolveColor(Context context, int id) {
        return context.getColor(id);
    }
}
