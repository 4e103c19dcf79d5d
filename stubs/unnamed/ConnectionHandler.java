// Stand-in for a Play services internal: the client connection handler.
package unnamed;

public class ConnectionHandler {
    public boolean connected;
    public int suspendCause;

    public void onConnected(android.os.Bundle hint) {
        connected = true;
    }

    public void onConnectionSuspended(int cause) {
        suspendCause = cause;
    }
}
