// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Supplier2 {
    public final Object[] args;
    public Supplier2(Object a0) { this.args = new Object[] {a0}; }
}
