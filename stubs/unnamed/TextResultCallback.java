// Stand-in for a Google Mobile Ads internal: the page-text evaluate callback.
package unnamed;

public class TextResultCallback implements android.webkit.ValueCallback<String> {
    public final Object owner;
    public final PageTextListener listener;
    public final android.webkit.WebView webView;
    public final boolean flag;

    public TextResultCallback(Object owner, PageTextListener listener, android.webkit.WebView webView, boolean flag) {
        this.owner = owner;
        this.listener = listener;
        this.webView = webView;
        this.flag = flag;
    }

    @Override
    public void onReceiveValue(String value) {
        listener.onText(value);
    }
}
