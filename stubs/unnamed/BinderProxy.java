// Stand-in for a Play services internal: the binder proxy base.
package unnamed;

public class BinderProxy {
    public BinderProxy() {
    }

    public BinderProxy(android.os.IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public void transact(android.os.Parcel data, int code) {
        try {
            transactOneway(data, code);
        } catch (android.os.RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public android.os.IBinder remote;
    public String descriptor;

    public android.os.Parcel obtainData() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void transactOneway(android.os.Parcel data, int code) throws android.os.RemoteException {
        try {
            remote.transact(code, data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
