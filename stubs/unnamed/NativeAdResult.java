// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class NativeAdResult {
    public Object content;
    public Object controller;
    public Object extraHandle;
    public Object extras;
    public Object icon;
    public Object images;
    public Object logo;
    public Object mediaView;
    public Object secondaryView;
    public Object starRating;
    public Object templateId;
    public static NativeAdResult create(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) { return null; }
    public static NativeAdResult fromUnified(Object a0) { return null; }
    public int getTemplateId() { return 0; }
    public Object setText(Object a0, Object a1) { return null; }
    public static Object unwrapView(Object a0) { return null; }
}
