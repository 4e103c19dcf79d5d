// Stand-in for a Play services internal: the overlay display service proxy.
package unnamed;

public class OverlayServiceProxy extends BinderProxy implements OverlayService {
}
