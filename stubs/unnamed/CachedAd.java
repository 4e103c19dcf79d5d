// Stand-in for a Google Mobile Ads internal: a cached ad.
package unnamed;

public class CachedAd {
}
