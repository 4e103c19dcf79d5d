// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public interface AdapterResolver {
    AdapterHandle resolve(int kind, String key);
    default Object resolve(Object a0, Object a1) { return null; }
}
