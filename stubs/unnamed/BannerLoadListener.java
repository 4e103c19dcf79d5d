// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class BannerLoadListener {
    public final Object[] args;
    public BannerLoadListener(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
}
