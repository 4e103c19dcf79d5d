// Stand-in for an ad SDK internal: the SDK instance for an application.
package unnamed;

public class AdSdk {
    public final android.app.Application application;

    public AdSdk(android.app.Application application) {
        this.application = application;
    }
}
