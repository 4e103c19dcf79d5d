// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ViewCallback {
    public final Object[] args;
    public ViewCallback(Object a0) { this.args = new Object[] {a0}; }
}
