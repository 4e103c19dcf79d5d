// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ContextHolder {
    public Object adRequest;
    public Object adTarget;
    public Outlet outlet;
    public Object requestId;
    public SetWrapper setWrapper;
    public TaskExecutor taskExecutor;
    public ResponseInfo getResponseInfo() { return null; }
}
