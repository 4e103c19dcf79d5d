// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Pair9 {
    public final Object[] args;
    public Pair9(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
}
