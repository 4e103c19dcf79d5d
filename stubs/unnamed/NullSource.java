// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class NullSource extends Counter implements StaticFactory {
    public static NullSource INSTANCE = new NullSource();
    public NullSource() { }
}
