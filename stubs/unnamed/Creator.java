// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Creator extends Counter {
    public static Creator INSTANCE = new Creator();
    public final Object[] args;
    public Creator() { this.args = new Object[] {}; }
    public Creator(Object a0) { this.args = new Object[] {a0}; }
}
