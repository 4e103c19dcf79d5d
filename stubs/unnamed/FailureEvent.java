// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class FailureEvent {
    public final Object[] args;
    public FailureEvent(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
}
