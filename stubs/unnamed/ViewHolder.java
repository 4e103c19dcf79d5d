// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ViewHolder {
    public Object adFormat;
    public Object clickTracker;
    public Object view;
    public Object viewConfig;
    public Result wrapListeners(Object a0) { return null; }
}
