// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class WrappedObject {
    public final Object[] args;
    public WrappedObject(Object a0) { this.args = new Object[] {a0}; }
    public static WrappedObjectHandle fromBinder(Object a0) { return null; }
    public static Object unwrap(Object a0) { return null; }
}
