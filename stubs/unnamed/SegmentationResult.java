// Stands in for ML Kit's SegmentationMask built from the raw graph output (buffer, width, height).
package unnamed;

import java.nio.ByteBuffer;

public class SegmentationResult {
    public final RawSegmentation raw;

    public SegmentationResult(RawSegmentation raw) {
        this.raw = raw;
    }

    public ByteBuffer getBuffer() {
        return raw.buffer;
    }

    public int getWidth() {
        return raw.width;
    }

    public int getHeight() {
        return raw.height;
    }
}
