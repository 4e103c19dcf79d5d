// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ForwardingProvider implements ValueProvider {
    public static Object setDelegate(Object a0, Object a1) { return null; }
    public Object zzb() { return null; }
}
