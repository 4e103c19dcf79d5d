// Stand-in for a Play services flag group provider.
package unnamed;

public final class BooleanFlagProvider {
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();
    public final com.google.common.base.Supplier memoizedSupplier = com.google.common.base.Suppliers.ofInstance(new BooleanFlags());
}
