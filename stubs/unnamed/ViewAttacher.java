// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ViewAttacher {
    public Object attach(Object a0) { return null; }
}
