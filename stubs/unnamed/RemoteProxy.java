// Stand-in for the Play services binder proxy base (ads DI graph use and the IAccountAccessor proxy).
package unnamed;

public class RemoteProxy implements AccountAccessor {
    public android.os.IBinder remote;
    public String descriptor;
    public int kind;

    public RemoteProxy() { }

    public RemoteProxy(android.os.IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public android.os.IBinder asBinder() { return remote; }

    public Object obtainData() { return null; }
    public android.os.Parcel transact(Object a0, Object a1) { return null; }
}
