// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class DefaultPolicy {
    public static DefaultPolicy INSTANCE = new DefaultPolicy();
    public DefaultPolicy() { }
}
