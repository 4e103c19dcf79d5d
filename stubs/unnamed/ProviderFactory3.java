// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ProviderFactory3 {
    public final Object[] args;
    public ProviderFactory3(Object a0, Object a1, Object a2) { this.args = new Object[] {a0, a1, a2}; }
    public ProviderFactory3(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { this.args = new Object[] {a0, a1, a2, a3, a4, a5}; }
}
