// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class MediationAdapter {
    public AppInstallMapper getAppInstallMapper() { return null; }
    public ContentMapper getContentMapper() { return null; }
    public InterscrollerAd getInterscrollerAd() { return null; }
    public UnifiedMapper getUnifiedMapper() { return null; }
    public Object getView() { return null; }
    public Object loadAd(Object a0, Object a1, Object a2, Object a3) { return null; }
    public Object loadBannerAd(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public Object loadInterscrollerAd(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public Object loadNativeAd(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return null; }
}
