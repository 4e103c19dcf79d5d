// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Attacher {
    public final Object[] args;
    public Attacher(Object a0, Object a1, Object a2) { this.args = new Object[] {a0, a1, a2}; }
}
