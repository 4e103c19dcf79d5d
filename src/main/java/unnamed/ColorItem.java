/*
 * Wraps an ARGB colour so a list of neighbour colours can be sorted by perceived brightness.
 */
package unnamed;

import android.graphics.Color;

/**
 * A neighbour colour under the makeup brush. Sorting puts the brightest first, so the brush
 * averages the three lightest of the nine neighbours and lifts dark spots.
 */
public final class ColorItem implements Comparable<ColorItem> {
    public int color;

    public int luminance() {
        // Uses the Rec. 601 luma weights scaled by 1000 and ignores alpha. White gives 255000,
        // which fits easily in an int.
        return Color.red(this.color) * 299 + Color.green(this.color) * 587 + Color.blue(this.color) * 114;
    }

    @Override
    public int compareTo(final ColorItem other) {
        // The arguments are swapped, so a larger luminance sorts earlier.
        return Integer.compare(other.luminance(), luminance());
    }
}
