// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ParcelHelper {
    public static void writeInterface(android.os.Parcel parcel, Object value) {
        parcel.writeStrongBinder(value instanceof android.os.IInterface ? ((android.os.IInterface) value).asBinder() : null);
    }
    public static ClassLoader classLoader;
    public static Object readParcelable(Object a0, Object a1) { return null; }
    /**
     * Writes nothing, while the Play services helper writes a presence flag and then the value.
     */
    public static void writeParcelable(android.os.Parcel parcel, Object value) { }
}
