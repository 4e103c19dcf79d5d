/*
 * index and size are fixed when the object is created. placed starts false and rect starts null
 * until Boxing finds a spot.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

/**
 * One copy of a stored photo on the print sheet: the item index, the cell size, and where Boxing
 * put it once placed.
 */
public final class ImagePlacement {
    public final int index;
    public final Size size;
    public boolean placed;
    public Rect rect;

    public ImagePlacement(final int index, final Size size) {
        this.index = index;
        this.size = size;
    }
}
