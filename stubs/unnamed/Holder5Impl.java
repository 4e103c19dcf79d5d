// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Holder5Impl {
    public final Object[] args;
    public Holder5Impl(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
}
