// Stands in for the Play services vision Face: id, box (top-left position, width, height) and landmarks.
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class FaceDetectionResult {
    public final int id;
    public final PointF position;
    public final float width;
    public final float height;
    public final List landmarks;

    public FaceDetectionResult(int id, PointF position, float width, float height, List landmarks) {
        this.id = id;
        this.position = position;
        this.width = width;
        this.height = height;
        this.landmarks = landmarks;
    }
}
