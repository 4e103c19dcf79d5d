// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class RegistryFactory {
    public static RegistryFactory INSTANCE = new RegistryFactory();
    public RegistryFactory() { }
}
