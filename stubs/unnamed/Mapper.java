// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Mapper {
    public Provider3 dependencyProvider;
    public Mapper holderSource;
    public Object value;
    public final Object[] args;
    public Mapper(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public Mapper(Object a0, Object a1, Object a2) { this.args = new Object[] {a0, a1, a2}; }
}
