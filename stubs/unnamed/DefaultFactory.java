// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class DefaultFactory {
    public static DefaultFactory INSTANCE = new DefaultFactory();
    public DefaultFactory() { }
}
