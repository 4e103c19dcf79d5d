// Stand-in for the Play services AbstractSafeParcelable base.
package unnamed;

public abstract class ParcelableBase implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
