// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ChannelSet {
    public final Object[] args;
    public ChannelSet(Object a0) { this.args = new Object[] {a0}; }
    public Object apply(Object a0) { return null; }
}
