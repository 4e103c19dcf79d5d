// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Item {
    public Object info;
    public Object isFocusable;
    public Object isVisible;
    public Object value;
    public Object view;
    public final Object[] args;
    public Item(Object a0) { this.args = new Object[] {a0}; }
}
