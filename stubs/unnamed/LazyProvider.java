// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class LazyProvider implements Handle, java.util.function.Supplier<Object> {
    public final Object source;
    private Object value;

    public LazyProvider(Object source) {
        this.source = source;
    }

    // Dagger's DoubleCheck: asks its source once, then keeps the answer.
    public static LazyProvider of(Object a0) { return new LazyProvider(a0); }

    @Override
    public synchronized Object get() {
        // A null answer is not kept here, so the source is asked again; Dagger's DoubleCheck keeps
        // null too.
        if (value == null) {
            value = source instanceof java.util.function.Supplier ? ((java.util.function.Supplier) source).get()
                    : source instanceof Handle ? ((Handle) source).get() : null;
        }
        return value;
    }
}
