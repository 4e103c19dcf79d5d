// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Singletons {
    public static Singletons INSTANCE = new Singletons();
    public Singletons() { }
}
