// Stands in for the Play services proxy of a remote ads interface (renamed internal).
package unnamed;

public class InterfaceProxy extends BaseProxy implements LiteSdkInfo {
    public InterfaceProxy(android.os.IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public SdkVersionInfo getLiteSdkVersion() {
        throw new UnsupportedOperationException("remote call not available");
    }

    @Override
    public AdapterCreator getAdapterCreator() {
        throw new UnsupportedOperationException("remote call not available");
    }
}
