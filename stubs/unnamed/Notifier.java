// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Notifier {
    public final Object[] args;
    public Notifier() { this.args = new Object[] {}; }
    public Notifier(Object a0) { this.args = new Object[] {a0}; }
}
