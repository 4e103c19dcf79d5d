// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Mapper2 implements ProviderBase {
    public final Object[] args;
    public Mapper2() { this.args = new Object[] {}; }
    public Mapper2(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public Object get() { return null; }
    public static Object setDelegate(Object a0, Object a1) { return null; }
}
