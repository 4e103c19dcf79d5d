// Stands in for the Play services binder stub base (renamed internal).
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends android.os.Binder implements android.os.IInterface {
    public BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    /**
     * Nothing here routes onTransact to it, unlike the real stub base.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;
}
