// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class RtbAdapter {
    public Object loadBannerAd(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return null; }
    public Object loadInterscrollerAd(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return null; }
    public Object loadNativeAd(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public Object loadNativeAdWithOptions(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return null; }
    public Object setAdapterKey(Object a0) { return null; }
}
