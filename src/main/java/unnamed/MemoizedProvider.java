package unnamed;

public final class MemoizedProvider implements Supplier {
    public static final MemoizedProvider INSTANCE = new MemoizedProvider();
    public final Supplier memoizedSupplier;

    public MemoizedProvider() {
        Supplier memoize = com.google.common.base.c.b(new DefaultImpl());
        memoizedSupplier = memoize;
    }

    @Override
    public final Object get() {
        Object delegate = memoizedSupplier.get();
        return (DefaultImpl) delegate;
    }
}
