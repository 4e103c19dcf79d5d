// Stand-in for a Google Mobile Ads internal: a cache entry request parcel.
package unnamed;

public class CacheEntryRequest {
}
