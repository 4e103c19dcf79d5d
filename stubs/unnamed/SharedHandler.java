// Stands in for the Play services vision detector id map (face id <-> tracking id, shared by all detectors).
package unnamed;

import android.util.SparseIntArray;

public final class SharedHandler {
    public static final Object LOCK = new Object();
    public static int nextTrackingId = 0;
    public static final SparseIntArray idToTracking = new SparseIntArray();
    public static final SparseIntArray trackingToId = new SparseIntArray();

    public SharedHandler() {
    }
}
