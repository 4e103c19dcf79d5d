// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

/**
 * Every method here returns null, unlike Dagger's SetFactory.Builder, whose add methods return the
 * builder and whose build returns a SetFactory, so chained calls fail with NullPointerException.
 */
public class SetFactoryBuilder {
    public Object addCollectionProvider(Object a0) { return null; }
    public Object addProvider(Object a0) { return null; }
    public SetFactory build() { return null; }
}
