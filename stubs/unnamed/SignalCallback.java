// Stand-in for a Google Mobile Ads internal: the query-signal callback.
package unnamed;

public class SignalCallback {
    public void onSignalsCollected(String signals) {
    }

    public void onSignalsCollectionFailed(String error) {
    }
}
