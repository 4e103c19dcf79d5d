// Stands in for a library's attribute value lookup table (renamed internal).
package unnamed;

public final class AttrValueTable {
    public static final int[] values = {};
}
