// Stand-in for a Google Mobile Ads internal: the app-open ad loader (no fill).
package unnamed;

public class AppOpenAdLoader {
    public final android.content.Context context;
    public final String adUnitId;
    public final Object request;
    public final AdLoadListener listener;

    public AppOpenAdLoader(android.content.Context context, String adUnitId, Object request, AdLoadListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
    }

    public void load() {
    }
}
