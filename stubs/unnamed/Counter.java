// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Counter {
    public final Object[] args;
    public Counter() { this.args = new Object[] {}; }
    public Counter(Object a0) { this.args = new Object[] {a0}; }
}
