// Stand-in for a Play services flag group provider.
package unnamed;

public final class FeatureFlagProvider {
    public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
    public final com.google.common.base.Supplier memoizedSupplier = com.google.common.base.Suppliers.ofInstance(new FeatureFlags());
}
