// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Wrapper implements Handle, ValueProvider {
    public Object contextSource;
    public final Object[] args;
    public Wrapper(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public Pair7 pair() { return null; }
}
