// Stands in for the UMP SDK's provider of a consent form loader.
package unnamed;

public class FormComponentProvider implements java.util.function.Supplier<Object> {
    public final Object application, executor, formStore, store, spec, loaderFactory, tracker;

    public FormComponentProvider(Object application, Object executor, Object formStore, Object store, Object spec,
            Object loaderFactory, Object tracker) {
        this.application = application;
        this.executor = executor;
        this.formStore = formStore;
        this.store = store;
        this.spec = spec;
        this.loaderFactory = loaderFactory;
        this.tracker = tracker;
    }

    public ConsentFormLoader get() {
        return new ConsentFormLoader(this);
    }
}
