// Stand-in for a Google Mobile Ads internal: the rewarded interstitial loader (no fill).
package unnamed;

public class RewardedInterstitialAdLoader {
    public final android.content.Context context;
    public final String adUnitId;

    public RewardedInterstitialAdLoader(android.content.Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * The listener is never called here, so no result arrives, not even no fill.
     */
    public void load(Object request, RewardedInterstitialLoadListener listener) {
    }
}
