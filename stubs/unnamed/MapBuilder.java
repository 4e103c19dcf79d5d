// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.Map;

public class MapBuilder implements Handle {
    public final Object[] args;
    public MapBuilder() { this.args = new Object[] {}; }
    public MapBuilder(Object a0) { this.args = new Object[] {a0}; }
    public static MapBuilder2 builder(Object a0) { return null; }
    public Map get() { return args.length > 0 ? (Map) args[0] : null; }
}
