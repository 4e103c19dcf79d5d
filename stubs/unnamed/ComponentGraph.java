// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ComponentGraph {
    public Provider3 factoryProvider;
    public Provider3 formatterProvider;
    public Provider3 handlerProvider;
    public Provider3 interceptorProvider;
    public Provider3 loaderProvider;
    public Provider3 networkProvider;
    public Provider3 parserProvider;
    public Provider3 requestProvider;
    public Provider3 resolverProvider;
    public Provider3 sessionProvider;
    public final Object[] args;
    public ComponentGraph(Object a0, Object a1, Object a2, Object a3, Object a4) { this.args = new Object[] {a0, a1, a2, a3, a4}; }
    public Object build() { return null; }
}
