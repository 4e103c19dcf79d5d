// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class JsonSupport {
    public static String toJsonString(Object a0) { return null; }
}
