// Stands in for the UMP SDK's consent form factory.
package unnamed;

public class FormFactory {
    public final Object application, formStore, consent, module, delegate, store;

    public FormFactory(Object application, Object formStore, Object consent, Object module, Object delegate, Object store) {
        this.application = application;
        this.formStore = formStore;
        this.consent = consent;
        this.module = module;
        this.delegate = delegate;
        this.store = store;
    }
}
