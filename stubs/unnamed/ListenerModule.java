// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ListenerModule implements InstanceProvider {
    public final Object[] args;
    public ListenerModule(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public ListenerRegistry provide() { return null; }
}
