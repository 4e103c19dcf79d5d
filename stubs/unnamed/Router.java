// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Router implements Handle {
    public final Object[] args;
    public Router(Object a0, Object a1, Object a2, Object a3) { this.args = new Object[] {a0, a1, a2, a3}; }
    public Router(Object a0, Object a1, Object a2, Object a3, Object a4) { this.args = new Object[] {a0, a1, a2, a3, a4}; }
}
