// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public interface InstanceProvider {
    default Object get() { return null; }

    // Dagger's InstanceFactory.create: a provider of one instance.
    static InstanceProvider create(Object instance) {
        // Null is accepted here, while Dagger's InstanceFactory.create rejects it.
        return new InstanceProvider() {
            @Override
            public Object get() {
                return instance;
            }
        };
    }
}
