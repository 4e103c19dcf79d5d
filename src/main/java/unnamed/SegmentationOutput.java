/*
 * Holds a segmentation mask buffer with its width and height; the fields are final, but this class
 * does not fix the buffer's contents or position.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A selfie-segmentation mask: one float confidence per pixel in result, width x height.
 */
public class SegmentationOutput {
    public final ByteBuffer result;
    public final int width;
    public final int height;

    public SegmentationOutput(final ByteBuffer result, final int width, final int height) {
        this.result = result;
        this.width = width;
        this.height = height;
    }
}
