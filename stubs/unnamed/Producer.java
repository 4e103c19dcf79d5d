// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Producer {
    public final Object[] args;
    public Producer() { this.args = new Object[] {}; }
    public Producer(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public Producer(Object a0, Object a1, Object a2) { this.args = new Object[] {a0, a1, a2}; }
}
