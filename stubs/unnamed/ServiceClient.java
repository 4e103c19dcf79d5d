// Stand-in for a Play services internal: the base service client.
package unnamed;

public class ServiceClient {
    public boolean connected;

    public void attach(AccountAccessor accessor, java.util.Set scopes) {
    }

    public void disconnect() {
        connected = false;
    }
}
