// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SetFactory implements Handle {
    public final Object[] args;
    public SetFactory(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public static SetFactoryBuilder builder(Object a0, Object a1) { return null; }
    /**
     * This stub always returns a new empty set and ignores args, unlike Dagger's SetFactory, which
     * fills the set from its providers.
     */
    public Set get() { return new java.util.HashSet(); }
}
