// Stand-in for the Guava AbstractFuture cancellation marker.
package unnamed;

public class CancelledMarker {
    public final boolean interrupt;

    public CancelledMarker(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
