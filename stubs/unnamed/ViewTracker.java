// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ViewTracker {
    public Object attachView(Object a0) { return null; }
}
