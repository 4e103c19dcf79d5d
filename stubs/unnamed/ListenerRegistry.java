// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ListenerRegistry {
    public BaseProxy primaryListener;
    public BaseProxy secondaryListener;
    public BaseProxy templateListener;
    public UnifiedAdListener unifiedListener;
    public final java.util.Map customListeners = new java.util.HashMap();
    public Object remoteListener;
    public Object addListener(Object a0, Object a1) { return null; }
}
