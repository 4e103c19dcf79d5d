// Stand-in for a Google Mobile Ads internal: delivers a load result to its listener.
package unnamed;

public final class AdLoadDispatcher {
    public static void dispatch(AdLoadContext context, AdLoadResult result, AdLoadListener listener) {
    }
}
