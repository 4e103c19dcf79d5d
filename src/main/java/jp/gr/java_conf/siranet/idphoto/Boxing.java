/*
 * Packs the list of images into a rectangle of the given size and then, in mode 0, spreads the
 * images out and centres them. arrange places the items one at a time. For each item it collects
 * candidate x positions from the edges of images already placed, slides a trial rectangle down
 * from the top until it overlaps nothing, and keeps the spot whose overall bounding box fits best
 * according to LayoutUtil.computeFitScale. boundingRect, countSelected and getCoincide look only
 * at items whose placed flag is set, so those flags and rects are the state every step reads and
 * writes.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ImagePlacement;
import unnamed.LayoutUtil;
import unnamed.PlacementComparator;

public final class Boxing {
    /**
     * Only mode 0 runs the spacing and centring pass at the end of arrange; any other value leaves
     * the packed positions unchanged.
     */
    public final int mode;
    public final MyArrayList<ImagePlacement> items = new MyArrayList<>();

    @Nullable public Bitmap bitmap;
    public final Size size;
    public final Rect bounds;

    public Boxing(final int mode, @NonNull final Size size) {
        this.size = new Size(size.getWidth(), size.getHeight());
        // bounds starts at the origin and covers exactly size; arrange keeps a candidate only when
        // bounds.contains holds, so every rect it places lies inside.
        this.bounds = new Rect(0, 0, this.size.getWidth(), this.size.getHeight());
        this.mode = mode;
    }

    /**
     * Widens the given rect until it encloses every placed image and returns that union as a new
     * Rect. Passing an empty rect at 0,0 keeps the origin inside the result, so images spanning x
     * 10..50 give left 0 and right 50.
     */
    @NonNull
    public Rect boundingRect(@NonNull final Rect rect) {
        int top = rect.top,
                left = rect.left,
                right = rect.right,
                bottom = rect.bottom;
        for (final ImagePlacement image : this.items) {
            if (!image.placed) {
                continue;
            }
            if (top >= image.rect.top) {
                top = image.rect.top;
            }
            if (left >= image.rect.left) {
                left = image.rect.left;
            }
            if (right <= image.rect.right) {
                right = image.rect.right;
            }
            if (bottom <= image.rect.bottom) {
                bottom = image.rect.bottom;
            }
        }

        return new Rect(left, top, right, bottom);
    }

    /**
     * Counts the same placed items that boundingRect and getCoincide take into account.
     */
    public int countSelected() {
        int count = 0;
        for (final ImagePlacement image : this.items) {
            if (image.placed) {
                ++count;
            }
        }
        return count;
    }

    public void arrange() {
        if (this.items.size() == 0) {
            return;
        }

        // Items are ordered by PlacementComparator before packing, so that order decides which
        // image gets the first pick of space.
        Collections.sort(this.items, new PlacementComparator(0));

        for (final ImagePlacement image : this.items) {
            // Candidate x positions are rebuilt for every image because each placement adds new
            // edges; 0 is always included, so the first image starts at the left edge.
            final MyArrayList<Integer> xList = new MyArrayList<>();
            xList.add(0);

            for (final ImagePlacement ipi : this.items) {
                if (ipi.placed) {
                    xList.uniqueAdd(ipi.rect.left);
                    xList.uniqueAdd(ipi.rect.right);
                }
            }
            Collections.sort(xList);

            final MyArrayList<Rect> candidates = new MyArrayList<>();
            for (final int x : xList) {
                final Rect rect = new Rect(x, 0, x + image.size.getWidth(), image.size.getHeight());

                boolean loop = true;
                // On each overlap the trial rect moves to just below the rect it hit. That rect's
                // bottom lies below the trial's top, so top strictly increases and the loop ends
                // once the trial leaves bounds or finds a free spot. Rect.intersects treats shared
                // edges as no overlap, so images may touch.
                while (loop && this.bounds.contains(rect)) {
                    final Rect rectCoincide = getCoincide(rect);

                    if (rectCoincide == null) {
                        candidates.add(new Rect(rect));
                        loop = false;
                    } else {
                        rect.set(x, rectCoincide.bottom, x + image.size.getWidth(), rectCoincide.bottom + image.size.getHeight());
                    }
                }
            }
            // If no x gives a free spot, arrange returns at once: this image and all later ones
            // stay as they were, and the final spacing and centring step is skipped.
            if (candidates.size() <= 0) {
                return;
            }

            float lastScale = 0.0f;
            Rect lastRect = null;

            // The candidate whose combined bounding box gives the largest fit scale wins. The
            // strict comparison keeps the first of several equal candidates, which is the leftmost
            // x because xList is sorted.
            for (final Rect rect : candidates) {
                final Rect br = boundingRect(rect);
                final Size size = new Size(br.width(), br.height());

                final float scale = LayoutUtil.computeFitScale(size, this.size);
                if (lastScale < scale) {
                    lastRect = new Rect(rect);
                    lastScale = scale;
                }
            }

            image.placed = true;
            image.rect = lastRect;
        }

        final Rect br = boundingRect(new Rect(0, 0, 0, 0));

        final float rows = (size.getHeight() > size.getWidth()) ? 26.553572f : 18.84662f;
        final float cols = (size.getHeight() <= size.getWidth()) ? 26.553572f : 18.84662f;

        // Margins are derived from rows and cols. For a portrait size, marginTop = 500 × 26.553572
        // / 300 ≈ 44.26, and the target height shrinks by twice that.
        final float marginTop = 500f * rows / 300f;
        final float marginLeft = 500f * cols / 300f;

        final Size dstSize = new Size(br.width(), br.height());
        final Size trgSize = new Size((int) (size.getWidth() - marginLeft * 2), (int) (size.getHeight() - marginTop * 2));
        final float scale = LayoutUtil.computeFitScale(dstSize, trgSize);

        if (this.mode == 0) {
            final Rect mbr;

            // Only a scale above 1 spreads the images. Each placed rect's top-left is multiplied
            // by scale, truncated to int by the compound assignment, while width and height stay
            // the image's own size, so the gaps grow but the images do not.
            if (scale > 1.0f) {
                for (final ImagePlacement image : this.items) {
                    if (!image.placed) {
                        continue;
                    }
                    image.rect.top *= scale;
                    image.rect.left *= scale;
                    image.rect.right = image.rect.left + image.size.getWidth();
                    image.rect.bottom = image.rect.top + image.size.getHeight();
                }

                mbr = boundingRect(new Rect(0, 0, 0, 0));
            } else {
                mbr = boundingRect(new Rect(0, 0, 0, 0));
            }

            // dx and dy split the free space to the right and below evenly. Only mbr.right and
            // mbr.bottom are used because mbr starts from the origin; for bounds.right 1000 and
            // mbr.right 800, dx is 100.
            final int dx = (this.bounds.right - mbr.right) / 2;
            final int dy = (this.bounds.bottom - mbr.bottom) / 2;

            for (final ImagePlacement image : this.items) {
                if (!image.placed) {
                    continue;
                }

                image.rect.top += dy;
                image.rect.left += dx;
                image.rect.right += dx;
                image.rect.bottom += dy;
            }
        }
    }

    @Nullable
    private Rect getCoincide(final Rect rect) {
        for (final ImagePlacement ipi : this.items) {
            if (ipi.placed) {
                if (Rect.intersects(rect, ipi.rect)) {
                    return ipi.rect;
                }
            }
        }
        return null;
    }

    /**
     * ArrayList that adds a value only when it is not contained yet.
     */
    public final class MyArrayList<E> extends ArrayList<E> {
        /**
         * contains uses equals, so boxed Integers compare by value and each x edge is listed once.
         */
        public void uniqueAdd(final E value) {
            if (!contains(value)) {
                add(value);
            }
        }
    }
}
