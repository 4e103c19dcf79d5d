// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class MapBuilder2 {
    public final Object[] args;
    public MapBuilder2(Object a0) { this.args = new Object[] {a0}; }
    public Object add(Object a0, Object a1) { return null; }
    public MapFactory build() { return null; }
    public Object put(Object a0, Object a1) { return null; }
    public Object putOpt(Object a0, Object a1) { return null; }
}
