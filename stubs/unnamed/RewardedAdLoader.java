// Stand-in for a Google Mobile Ads internal: the rewarded ad loader (no fill).
package unnamed;

public class RewardedAdLoader {
    public final android.content.Context context;
    public final String adUnitId;

    public RewardedAdLoader(android.content.Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * The listener is never called here, so no result arrives, not even no fill.
     */
    public void load(Object request, AdLoadListener listener) {
    }
}
