// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.LinkedHashMap;

public class MapUtils {
    public static LinkedHashMap createMap(Object a0) { return null; }
    public static LinkedHashMap newLinkedHashMap(Object a0) { return null; }
}
