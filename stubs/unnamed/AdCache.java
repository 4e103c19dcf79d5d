// Stand-in for a Google Mobile Ads internal: the ad cache.
package unnamed;

public class AdCache {
    public final java.util.Map entries = new java.util.HashMap();
}
