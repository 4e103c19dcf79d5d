// Stand-in for a Google Mobile Ads internal: the /requestReload message handler.
package unnamed;

public class ReloadHandler {
    public final EngineConfig config;
    public final JavascriptEngine engine;
    public final HandlerSlot slot;

    public ReloadHandler(EngineConfig config, JavascriptEngine engine, HandlerSlot slot) {
        this.config = config;
        this.engine = engine;
        this.slot = slot;
    }
}
