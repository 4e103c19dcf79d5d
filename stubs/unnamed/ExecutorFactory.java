// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.concurrent.ExecutorService;

public class ExecutorFactory {
    public static ExecutorService create(Object a0) { return null; }
}
