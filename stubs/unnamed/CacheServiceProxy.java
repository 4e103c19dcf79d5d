// Stand-in for a Google Mobile Ads internal: the cache service binder proxy.
package unnamed;

public class CacheServiceProxy {
    public android.os.Parcel obtainRequest() {
        return android.os.Parcel.obtain();
    }

    public android.os.Parcel transact(android.os.Parcel request, int code) throws android.os.RemoteException {
        request.recycle();
        // Never calls a service: always throws.
        throw new android.os.RemoteException("no cache service");
    }
}
