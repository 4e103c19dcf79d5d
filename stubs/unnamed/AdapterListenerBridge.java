// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class AdapterListenerBridge {
    public final Object[] args;
    public AdapterListenerBridge(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
}
