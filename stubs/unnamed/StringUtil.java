// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class StringUtil {
    public static String serialize(Object a0) { return null; }
}
