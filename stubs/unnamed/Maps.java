// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.LinkedHashMap;

public class Maps {
    public static LinkedHashMap create(Object a0) { return null; }
}
