// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class DelegateProvider implements java.util.function.Supplier<Object> {
    public final int kind;
    public Object delegate;

    public DelegateProvider() {
        this(0);
    }

    public DelegateProvider(int kind) {
        this.kind = kind;
    }

    // Dagger's DelegateFactory: asks the provider set later.
    @Override
    public Object get() {
        // Unset delegate gives null here; Dagger's DelegateFactory throws IllegalStateException
        // instead.
        return delegate instanceof java.util.function.Supplier ? ((java.util.function.Supplier) delegate).get() : null;
    }

    public static Object setDelegate(Object a0, Object a1) { return null; }
}
