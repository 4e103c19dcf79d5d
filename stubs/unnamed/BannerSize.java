// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class BannerSize extends BannerAdSize {
    public static final BannerSize invalid = new BannerSize(0, 0);
    public boolean autoHeight;

    // As the GMA AdSize (width, height in dp) that LayoutUtil builds.
    public BannerSize(int width, int height) {
        super(width, height);
        this.args = new Object[] {width, height};
    }

    public Object adaptive;
    public Object adaptiveHeight;
    public Object interscroller;
    public Object interscrollerHeight;
    public final Object[] args;
    public BannerSize(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
}
