// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class FlagFactory {
    public static FlagFactory INSTANCE = new FlagFactory();
    public FlagFactory() { }
}
