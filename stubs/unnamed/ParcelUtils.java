// Stand-in for a Play services internal: parcel write helpers.
package unnamed;

public final class ParcelUtils {
    public static void writeParcelable(android.os.Parcel parcel, android.os.Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBinder(android.os.Parcel parcel, android.os.IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
