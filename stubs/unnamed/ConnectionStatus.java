// Stand-in for the Play services ConnectionResult.
package unnamed;

public class ConnectionStatus {
    public final int code;
    public final Object resolution;
    public final String message;

    public ConnectionStatus(int code, Object resolution, String message) {
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }
}
