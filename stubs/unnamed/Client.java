// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Client {
    public Object renderConfig;
    public Object requestConfig;
    public Object responseConfig;
}
