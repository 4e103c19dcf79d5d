// Stands in for the GMA client-side singleton holder that LayoutUtil reads its size registry from.
package unnamed;

public final class AdSizeHolder {
    public static final SizeRegistry registry = new SizeRegistry();

    private AdSizeHolder() {
    }
}
