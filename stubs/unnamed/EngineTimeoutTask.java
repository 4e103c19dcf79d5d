// Stand-in for a Google Mobile Ads internal: the engine load timeout.
package unnamed;

public class EngineTimeoutTask implements Runnable {
    public final Object[] args;

    public EngineTimeoutTask(EngineConfig config, EngineFuture future, JavascriptEngine engine, java.util.ArrayList events, long startMillis, int kind) {
        this.args = new Object[] {config, future, engine, events, startMillis, kind};
    }

    @Override
    public void run() {
    }
}
