// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class RequestInfoModule implements InstanceProvider {
    public com.google.android.gms.internal.ads.b2 provide() { return null; }
}
