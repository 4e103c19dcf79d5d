// Stands in for Play services ads' native ad controller as its tasks see it (renamed internal).
package unnamed;

import java.util.function.Supplier;

public class NativeAdController {
    public Session session;
    public NativeAdAssets assets;
    public ListenerRegistry listeners;
    public Supplier primaryAdProvider;
    public Supplier secondaryAdProvider;
    public Supplier customTemplateAdProvider;
    public Supplier unifiedAdProvider;
    public Supplier templateAdProvider;

    public interface Session {
        void release();
    }

    public void prepareDelivery() {
    }

    public void setAttribution(String attribution, boolean visible) {
    }
}
