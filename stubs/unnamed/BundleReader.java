// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class BundleReader {
    public static BundleReader INSTANCE = new BundleReader();
    public final Object[] args;
    public BundleReader() { this.args = new Object[] {}; }
    public BundleReader(Object a0) { this.args = new Object[] {a0}; }
}
