// Stand-in for a Google Mobile Ads internal: the ad web view and its client.
package unnamed;

public class AdWebView extends android.webkit.WebView {
    public final Client client = new Client();

    public AdWebView(android.content.Context context) {
        super(context);
    }

    public Client getClient() {
        return client;
    }

    public void evaluate(String script, android.webkit.ValueCallback callback) {
        evaluateJavascript(script, callback);
    }

    public static class Client {
        public Object onLoaded;
    }
}
