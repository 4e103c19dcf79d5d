// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ListFactory implements Handle {
    public final Object[] args;
    public ListFactory(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public static ListBuilder builder(Object a0, Object a1) { return null; }
    public static ListBuilder create(Object a0, Object a1) { return null; }
    public Set get() { return new java.util.HashSet(); }
}
