// Stands in for the Play services parcel write helpers used by binder stubs (renamed internal).
package unnamed;

import android.os.Parcel;

public final class ParcelUtil {
    public static void writeParcelable(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            if (value instanceof android.os.Parcelable) {
                ((android.os.Parcelable) value).writeToParcel(parcel, 1);
            }
        }
    }

    public static void writeInterface(Parcel parcel, android.os.IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
