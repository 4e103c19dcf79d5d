// Stand-in for a Google Mobile Ads internal: a web view ad context.
package unnamed;

public class AdContext {
    public android.content.Context context;
    public android.webkit.WebView webView;
}
