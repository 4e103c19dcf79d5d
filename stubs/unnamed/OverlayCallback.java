// Stand-in for a Play services internal: the overlay display callback.
package unnamed;

public class OverlayCallback {
}
