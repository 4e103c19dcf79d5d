// Stand-in for a Google Mobile Ads internal: the cookie manager source.
package unnamed;

public class CookieManagerSource {
    public android.webkit.CookieManager getCookieManager() {
        return null;
    }
}
