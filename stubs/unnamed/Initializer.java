// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Initializer {
    public final Object[] args;
    public Initializer(Object a0, Object a1, Object a2) { this.args = new Object[] {a0, a1, a2}; }
}
