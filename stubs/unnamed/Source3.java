// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public interface Source3 {
    default Reader reader() { return null; }
}
