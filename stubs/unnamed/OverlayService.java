// Stand-in for a Play services internal: the overlay display service interface.
package unnamed;

public interface OverlayService {
}
