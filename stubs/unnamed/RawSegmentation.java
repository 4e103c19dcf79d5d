// Stands in for ML Kit's raw MediaPipe mask output (float confidences, width, height).
package unnamed;

public class RawSegmentation {
    public final java.nio.ByteBuffer buffer;
    public final int width;
    public final int height;

    public RawSegmentation(java.nio.ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }
}
