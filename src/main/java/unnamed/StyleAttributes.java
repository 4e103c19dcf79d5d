/*
 * Holds four style values read from an AttributeSet. readAttributes overwrites only the attributes
 * actually present and keeps each field's current value as its default, so anything absent in XML
 * stays unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyleAttributes
{
    public int mode;
    public int columns;
    public float minSize;
    public float maxSize;

    public final void readAttributes(final Context context, final AttributeSet set) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrs.styleAttributes);
        // getIndexCount covers only attributes that were set. Each index is a position in
        // StyleableAttrs.styleAttributes, and index 2 or any other unlisted index is skipped.
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            if (index == 1) {
                this.minSize = obtainStyledAttributes.getFloat(index, this.minSize);
            }
            else if (index == 0) {
                // The raw attribute value is an index into the lookup table.
                this.mode = obtainStyledAttributes.getInt(index, this.mode);
                // For example, a raw value of 2 becomes AttrValueTable.values[2]. A raw value
                // outside the table throws ArrayIndexOutOfBoundsException.
                this.mode = AttrValueTable.values[this.mode];
            }
            else if (index == 4) {
                this.columns = obtainStyledAttributes.getInt(index, this.columns);
            }
            else if (index == 3) {
                this.maxSize = obtainStyledAttributes.getFloat(index, this.maxSize);
            }
        }
        // The TypedArray must not be read after recycle.
        obtainStyledAttributes.recycle();
    }
}
