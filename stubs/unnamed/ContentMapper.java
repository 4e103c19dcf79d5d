// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import android.os.Parcel;

public class ContentMapper {
    public Object getSecondaryView() { return null; }
    public Object obtainData() { return null; }
    public Parcel transact(Object a0, Object a1) throws android.os.RemoteException { return null; }
}
