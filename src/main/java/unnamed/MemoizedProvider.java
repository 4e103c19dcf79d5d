/*
 * Singleton Supplier that returns one DefaultImpl, created on the first get through Guava's
 * Suppliers.memoize and returned unchanged on every later call.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizedProvider implements Supplier {
    public static final MemoizedProvider INSTANCE = new MemoizedProvider();
    public final Supplier memoizedSupplier;

    public MemoizedProvider() {
        Supplier memoize = com.google.common.base.Suppliers.memoize(new DefaultImpl());
        memoizedSupplier = memoize;
    }

    @Override
    public final Object get() {
        Object delegate = memoizedSupplier.get();
        return (DefaultImpl) delegate;
    }
}
