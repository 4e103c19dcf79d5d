// Stands in for a Play services service callback interface (renamed internal).
package unnamed;

public interface RemoteCallback {
    void onOpened();

    void onClosed();

    void onStatusChanged(CallbackStatus status);

    void onPaused();

    void onResumed();
}
