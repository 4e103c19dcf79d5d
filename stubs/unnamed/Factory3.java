// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Factory3 extends Producer {
    public static Factory3 INSTANCE = new Factory3();
    public Factory3() { }
}
