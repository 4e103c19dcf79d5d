// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public interface RtbAdLoader {
    Object createAd(AdRequestBundle requestBundle, AdResponseInfo response, AdapterEntry entry);
    void loadAd(AdRequestBundle requestBundle, AdResponseInfo response, AdapterEntry entry);
}
