// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class LoadNotifier {
    public Object addListener(Object a0, Object a1) { return null; }
}
