// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Handles {
    public static Handle of(Object a0) { return null; }
}
