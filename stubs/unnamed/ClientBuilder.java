// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.Set;

public class ClientBuilder {
    public Object secondArg;
    public final Object[] args;
    public ClientBuilder(Object a0, Object a1, Object a2, Object a3) { this.args = new Object[] {a0, a1, a2, a3}; }
    public Set resolve(Object a0) { return null; }
}
