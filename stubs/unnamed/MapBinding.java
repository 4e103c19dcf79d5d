// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class MapBinding implements Handle, ProviderSource {
    public final Object[] args;
    public MapBinding(Object a0) { this.args = new Object[] {a0}; }
    public static MapBindingBuilder builder(Object a0) { return null; }
}
