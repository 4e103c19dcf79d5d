// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ProviderMapBuilder {
    public final Object[] args;
    public ProviderMapBuilder(Object a0) { this.args = new Object[] {a0}; }
    public MapBuilder build() { return null; }
    public Object put(Object a0, Object a1) { return null; }
}
