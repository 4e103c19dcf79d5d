// Stand-in for a Google Mobile Ads internal: the /jsLoaded message handler.
package unnamed;

public class JsLoadedHandler {
    public final Object[] args;

    public JsLoadedHandler(EngineConfig config, long startMillis, EngineFuture future, JavascriptEngine engine) {
        this.args = new Object[] {config, startMillis, future, engine};
    }
}
