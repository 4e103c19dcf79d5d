// Stands in for the TFLite object detector's recognition (id, label, confidence, box).
package unnamed;

public class Detection {
    public final String id;
    public final String title;
    public final float confidence;
    public final android.graphics.RectF location;

    public Detection(String id, String title, float confidence, android.graphics.RectF location) {
        this.id = id;
        this.title = title;
        this.confidence = confidence;
        this.location = location;
    }
}
