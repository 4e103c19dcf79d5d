// Stand-in for a Google Mobile Ads internal: loads a script page into the engine's web view.
package unnamed;

public class LoadScriptTask implements Runnable {
    public final JavascriptEngine engine;
    public final String content;
    public final int mode;

    public LoadScriptTask(JavascriptEngine engine, String content, int mode) {
        this.engine = engine;
        this.content = content;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
