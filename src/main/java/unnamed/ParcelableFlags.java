/*
 * Parcelable carrying three booleans, each written as a 4-byte int of 1 or 0 under its own field
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new ParcelCreator(22);

    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public ParcelableFlags(FlagOptions src) {
        this(src.flagOne, src.flagTwo, src.flagThree);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The token returned here must be passed to finishObject. A reader has to match field ids
        // 2, 3 and 4.
        int token = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.flagOne ? 1 : 0);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.flagTwo ? 1 : 0);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.flagThree ? 1 : 0);
        ParcelWriter.finishObject(dest, token);
    }

    public ParcelableFlags(boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }
}
