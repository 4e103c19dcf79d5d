// Stand-in for a Google Mobile Ads internal: the JavaScript engine over an ad web view.
package unnamed;

public class JavascriptEngine {
    public final android.content.Context context;
    public final VersionInfo versionInfo;
    public AdWebView adWebView;
    public final java.util.Map<String, Object> handlers = new java.util.HashMap<>();

    public JavascriptEngine(android.content.Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adWebView = new AdWebView(context);
    }

    public void registerHandler(String path, Object handler) {
        handlers.put(path, handler);
    }

    public static void runOnUi(Runnable task) {
        UiThread.handler.post(task);
    }
}
