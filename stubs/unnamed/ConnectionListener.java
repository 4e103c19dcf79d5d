// Stand-in for the Play services ConnectionCallbacks.
package unnamed;

public interface ConnectionListener {
    /**
     * Takes no Bundle, unlike ConnectionCallbacks.onConnected(Bundle).
     */
    void onConnected();

    void onConnectionSuspended(int cause);
}
