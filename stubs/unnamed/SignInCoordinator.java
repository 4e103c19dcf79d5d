// Stand-in for a Play services internal: the sign-in coordinator.
package unnamed;

public class SignInCoordinator {
    public AccountAccessHandler accessHandler;
    public java.util.Set scopes;
    public ServiceClient client;
}
