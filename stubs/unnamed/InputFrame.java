// Stands in for ML Kit's MediaPipe input frame (timestamp and bitmap).
package unnamed;

public class InputFrame {
    public final long timestampMicros;
    public final android.graphics.Bitmap bitmap;

    public InputFrame(long timestampMicros, android.graphics.Bitmap bitmap) {
        this.timestampMicros = timestampMicros;
        this.bitmap = bitmap;
    }
}
