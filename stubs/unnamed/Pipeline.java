// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Pipeline {
    public final Object[] args;
    public Pipeline(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { this.args = new Object[] {a0, a1, a2, a3, a4, a5}; }
    public Pipeline(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { this.args = new Object[] {a0, a1, a2, a3, a4, a5, a6}; }
}
