// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class TaggedAdapter implements AdapterHandle {
    public final Object[] args;
    public TaggedAdapter(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
}
