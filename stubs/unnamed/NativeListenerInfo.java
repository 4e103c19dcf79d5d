// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class NativeListenerInfo {
    public static NativeListenerInfo from(Object a0) { return null; }
    public int templateId() { return 0; }
}
