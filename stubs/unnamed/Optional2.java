// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Optional2 {
    public static Optional2 EMPTY = new Optional2();
    public Object value;
    public Optional2() { }
    public static Optional2 of(Object a0) { return null; }
    public static Optional2 ofNullable(Object a0) { return null; }
}
