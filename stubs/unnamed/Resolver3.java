// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Resolver3 {
    public static Resolver3 INSTANCE = new Resolver3();
    public Resolver3() { }
}
