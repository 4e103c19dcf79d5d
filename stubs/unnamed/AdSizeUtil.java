// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class AdSizeUtil {
    public static ConstantFactory sizeFactory;
    public static AdSizeSpec fromSizes(Object a0, Object a1) { return null; }
}
