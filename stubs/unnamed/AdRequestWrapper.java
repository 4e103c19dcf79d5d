// Stand-in for Google Mobile Ads' AdRequest: built from its Builder, which it keeps as the request data.
package unnamed;

public class AdRequestWrapper {
    public final Object request;

    public AdRequestWrapper(com.google.android.gms.ads.AdRequest$Builder builder) {
        this.request = builder;
    }
}
