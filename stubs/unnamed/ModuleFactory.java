// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ModuleFactory {
    public static ModuleFactory INSTANCE = new ModuleFactory();
    public ModuleFactory() { }
}
