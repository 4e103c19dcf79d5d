// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Adapter {
    public final Object[] args;
    public Adapter(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public Adapter(Object a0, Object a1, Object a2) { this.args = new Object[] {a0, a1, a2}; }
    public Adapter(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { this.args = new Object[] {a0, a1, a2, a3, a4, a5}; }
    public Object adapt(Object a0) { return null; }
    public Object requestAd(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
}
