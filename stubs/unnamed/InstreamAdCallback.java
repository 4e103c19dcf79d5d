// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class InstreamAdCallback {
    public Object onInstream(Object a0) { return null; }
}
