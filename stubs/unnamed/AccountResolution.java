// Stand-in for a Play services internal: the resolve-account response.
package unnamed;

public class AccountResolution {
    public ConnectionStatus status;
    public android.os.IBinder accountBinder;
}
