// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class DynamicWrapper {
    public final Object[] args;
    public DynamicWrapper(Object a0) { this.args = new Object[] {a0}; }
    public static WrapperHandle asInterface(Object a0) { return null; }
    public static Object unwrap(Object a0) { return null; }
}
