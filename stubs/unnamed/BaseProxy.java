// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class BaseProxy {
    public android.os.IBinder remote;
    public String descriptor;

    public BaseProxy() {
    }

    public BaseProxy(android.os.IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public android.os.IBinder asBinder() {
        return remote;
    }

    public android.os.Parcel obtainParcel() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void transact(android.os.Parcel data, int code) throws android.os.RemoteException {
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
