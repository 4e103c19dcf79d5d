// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class SingleCheckProvider {
    public static ValueProvider of(Object a0) { return null; }
}
