// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Store {
    public final Object[] args;
    public Store(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public Object get(Object a0) { return null; }
}
