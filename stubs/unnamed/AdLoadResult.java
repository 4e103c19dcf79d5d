// Stand-in for a Google Mobile Ads internal: an ad load result.
package unnamed;

public class AdLoadResult {
}
