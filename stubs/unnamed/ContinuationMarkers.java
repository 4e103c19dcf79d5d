// Stands in for kotlinx.coroutines' internal continuation symbols (renamed internal).
package unnamed;

public final class ContinuationMarkers {
    public static final MarkerSymbol reservedMarker = new MarkerSymbol("REUSABLE_CLAIMED");
}
