// Stand-in for the Google Mobile Ads QueryInfo callback.
package unnamed;

public class QueryCallback extends SignalCallback {
}
