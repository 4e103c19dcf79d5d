// Stand-in for a Play services internal: the client-side account access handler.
package unnamed;

public class AccountAccessHandler {
    public AccountAccessor accountAccessor;
    public java.util.Set scopes;
    public boolean connected;
    public Object client;
    public ConnectionStatus failure;

    public void onFailure(ConnectionStatus status) {
        this.failure = status;
    }
}
