// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Dispatcher {
    public final Object[] args;
    public Dispatcher(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public Dispatcher(Object a0, Object a1, Object a2, Object a3, Object a4) { this.args = new Object[] {a0, a1, a2, a3, a4}; }
    public Dispatcher(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { this.args = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10}; }
    public Object delayedClick;
    public Object pendingCounter;
}
