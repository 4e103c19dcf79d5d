// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.Map;

public class MapProvider {
    public Map get() { return null; }
}
