// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Factory {
    public Factory clientSource;
    public final Object[] args;
    public Factory(Object a0, Object a1) { this.args = new Object[] {a0, a1}; }
    public Client create() { return null; }
}
