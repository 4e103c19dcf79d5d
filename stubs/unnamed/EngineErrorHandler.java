// Stand-in for a Google Mobile Ads internal: the JavaScript engine error callback.
package unnamed;

public interface EngineErrorHandler {
    void reportError();
}
