// Stand-in for a Google Mobile Ads internal: the interstitial loader (no fill).
package unnamed;

public class InterstitialAdLoader {
    public final android.content.Context context;
    public final String adUnitId;

    public InterstitialAdLoader(android.content.Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void load(Object request, AdLoadListener listener) {
    }
}
