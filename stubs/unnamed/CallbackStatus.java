// Stands in for a Play services parcelable status (renamed internal).
package unnamed;

public class CallbackStatus implements android.os.Parcelable {
    public final int code;

    public CallbackStatus(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(code);
    }
}
