// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class SecondSource {
    public static SecondSource INSTANCE = new SecondSource();
    public SecondSource() { }
}
