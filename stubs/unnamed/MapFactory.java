// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapFactory extends MapBuilder implements Handle {
    public Map entries;
    public final Object[] args;
    public MapFactory(Object a0) { this.args = new Object[] {a0}; }
    public static LinkedHashMap create(Object a0) { return null; }
    public static LinkedHashMap newMap(Object a0) { return null; }
}
