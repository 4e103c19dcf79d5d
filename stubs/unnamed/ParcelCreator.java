// Stands in for Play services ads' indexed parcelable creators (renamed internal).
package unnamed;

public class ParcelCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        // Always throws, while the Play services creators read the object back from the parcel.
        throw new UnsupportedOperationException("no reader for parcelable kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
