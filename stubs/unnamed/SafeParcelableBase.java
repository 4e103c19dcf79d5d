// Stands in for the Play services AbstractSafeParcelable (renamed internal).
package unnamed;

public abstract class SafeParcelableBase implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
