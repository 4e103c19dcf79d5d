// Stand-in for a Play services internal: a sign-in response.
package unnamed;

public class SignInResponse {
    public ConnectionStatus status;
    public AccountResolution resolution;
}
