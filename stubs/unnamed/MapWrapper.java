// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.Map;

public class MapWrapper {
    public Map map;
    public final Object[] args;
    public MapWrapper(Object a0) { this.args = new Object[] {a0}; }
}
