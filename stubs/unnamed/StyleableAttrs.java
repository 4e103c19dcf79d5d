// Stands in for a library's styleable attribute arrays (renamed internal).
package unnamed;

public final class StyleableAttrs {
    public static final int[] styleAttributes = {};
    public static final int[] itemAttrs = {};
}
