// Stand-in for a Google Mobile Ads internal: the engine-loaded listener.
package unnamed;

public class EngineLoadedListener {
    public final Object[] args;

    public EngineLoadedListener(EngineConfig config, java.util.ArrayList events, long startMillis, EngineFuture future, JavascriptEngine engine) {
        this.args = new Object[] {config, events, startMillis, future, engine};
    }
}
