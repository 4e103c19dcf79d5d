// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class AdapterEntry {
    public Object adapter;
    public String adapterId;
    public AdapterListener listener;
}
