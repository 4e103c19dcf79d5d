// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public interface AdLoader {
    Object createAd(RequestContext requestContext, AdSourceConfig request, AdRequestArgs args);
    void sendAdRequest(RequestContext requestContext, AdSourceConfig request, AdRequestArgs args);
}
