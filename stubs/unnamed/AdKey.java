// Stand-in for a Google Mobile Ads internal: an ad cache key.
package unnamed;

public class AdKey {
    public Object id;
}
