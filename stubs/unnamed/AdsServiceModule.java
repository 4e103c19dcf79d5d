// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class AdsServiceModule implements InstanceProvider {
    public ResponseHandler provideHandler() { return null; }
    public com.google.android.gms.internal.ads.x1 provideService() { return null; }
}
