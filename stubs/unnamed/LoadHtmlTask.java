// Stand-in for a Google Mobile Ads internal: loads HTML into the engine's web view.
package unnamed;

public class LoadHtmlTask implements Runnable {
    public final JavascriptEngine engine;
    public final String html;
    public final int mode;

    public LoadHtmlTask(JavascriptEngine engine, String html, int mode) {
        this.engine = engine;
        this.html = html;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
