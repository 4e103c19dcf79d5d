// Stand-in for a Google Mobile Ads internal: the holder of the JavaScript engine.
package unnamed;

public class EngineHolder {
    public final java.util.concurrent.atomic.AtomicReference engineRef = new java.util.concurrent.atomic.AtomicReference();
}
