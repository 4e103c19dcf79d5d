// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class BlankSource {
    public static BlankSource INSTANCE = new BlankSource();
    public BlankSource() { }
}
