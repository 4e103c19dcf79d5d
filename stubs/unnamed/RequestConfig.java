// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class RequestConfig {
    public Object label;
    public Object requestInfo;
    public Object requestParams;
    public RequestSettings settings() { return null; }
}
