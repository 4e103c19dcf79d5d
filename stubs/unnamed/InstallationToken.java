// Stands in for Firebase Installations' InstallationTokenResult (renamed internal).
package unnamed;

public class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }
}
