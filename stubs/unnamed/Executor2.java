// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.Set;

public interface Executor2 {
    static Set listenersFor(Object a0, Object a1) { return null; }
}
