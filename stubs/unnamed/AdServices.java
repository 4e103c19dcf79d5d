// Stand-in for a Google Mobile Ads internal: the SDK service singletons.
package unnamed;

public class AdServices {
    public static AdServices instance = new AdServices();
    public CookieManagerSource cookieSource = new CookieManagerSource();
    public WebViewSetup webViewSetup = new WebViewSetup();

    public static class WebViewSetup {
        public void initialize(android.content.Context context, String version) {
        }
    }
}
