// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class AdSizeSpec {
    public boolean adaptive;
    public int height;
    public int width;
    public final Object[] args;
    public AdSizeSpec(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
}
