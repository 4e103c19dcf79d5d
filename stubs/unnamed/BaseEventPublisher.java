// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class BaseEventPublisher {
    public final Object[] args;
    public BaseEventPublisher(Object a0) { this.args = new Object[] {a0}; }
    public Object dispatch(Object a0) { return null; }
    public void publish(Object a0) { }
}
