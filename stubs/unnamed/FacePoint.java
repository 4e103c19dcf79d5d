// Stands in for the Play services vision face Landmark (position and landmark type).
package unnamed;

import android.graphics.PointF;

public final class FacePoint {
    public final PointF position;
    public final int type;

    public FacePoint(PointF position, int type) {
        this.position = position;
        this.type = type;
    }
}
