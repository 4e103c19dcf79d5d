// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class SignalListenerGroup {
    public final Object[] args;
    public SignalListenerGroup(Object a0) { this.args = new Object[] {a0}; }
}
