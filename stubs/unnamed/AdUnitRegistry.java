// Stand-in for a Google Mobile Ads internal: the registered preload ad units.
package unnamed;

public class AdUnitRegistry {
    public final Object lock = new Object();
    public final java.util.Set adUnits = new java.util.HashSet();

    public void refresh() {
    }
}
