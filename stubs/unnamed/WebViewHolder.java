// Stand-in for a Google Mobile Ads internal: the holder of a web view.
package unnamed;

public class WebViewHolder {
    public android.webkit.WebView webView;
}
