// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class FirstSource {
    public static FirstSource INSTANCE = new FirstSource();
    public FirstSource() { }
}
