// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public interface RtbListenerAdapter {
    default Object setEmitters(Object a0) { return null; }
}
