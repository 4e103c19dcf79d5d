/*
 * Wraps a non-null bitmap and records its width and height once, at construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {
    /**
     * Public, volatile and non-final, so another bitmap can be assigned and seen across threads;
     * width and height keep the size of the bitmap passed to the constructor.
     */
    public volatile Bitmap bitmap;
    public final int height;
    public final int width;

    public BitmapHolder(Bitmap bitmap) {
        Checks.notNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
