// Stand-in for a Play services flag group provider.
package unnamed;

public final class LongFlagProvider {
    public static final com.google.common.base.Supplier SUPPLIER = com.google.common.base.Suppliers.ofInstance(new LongFlags());
}
