// Stands in for androidx.core.view.ViewCompat's static per-view map (core AAR).
package unnamed;

import java.util.WeakHashMap;

public final class ViewTags {
    public static WeakHashMap tagMap = new WeakHashMap();

    private ViewTags() {
    }
}
