/*
 * A Comparator that orders ImagePlacement objects by cell area, largest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders placements largest cell first, so Boxing places the big photos before the small ones.
 * Equal areas keep their order (the sort is stable).
 */
public final class PlacementComparator implements Comparator<ImagePlacement> {
    public final int kind;

    public PlacementComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(final ImagePlacement a, final ImagePlacement b) {
        // The arguments are swapped to get descending order, and areas are computed as long so
        // width*height cannot overflow int; for example, 300x400 (120000) sorts before 200x500
        // (100000).
        return Long.compare((long) b.size.getWidth() * b.size.getHeight(), (long) a.size.getWidth() * a.size.getHeight());
    }
}
