// Stand-in for a Play services internal: the overlay result binder.
package unnamed;

public class OverlayResultCallback extends android.os.Binder {
    public final OverlayClient client;
    public final OverlayCallback callback;

    public OverlayResultCallback(OverlayClient client, OverlayCallback callback) {
        this.client = client;
        this.callback = callback;
    }
}
