// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Component {
    public Component graph;
    public AdSettings settings;
    public Object simple;
    public Scope createScope() { return null; }
    public Request request() { return null; }
}
