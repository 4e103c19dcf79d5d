// Stands in for the UMP SDK's form loader factory.
package unnamed;

public class FormLoaderFactory {
    public final int kind;
    public final Object formStore;
    public final FormFactory factory;

    public FormLoaderFactory(int kind, Object formStore, FormFactory factory) {
        this.kind = kind;
        this.formStore = formStore;
        this.factory = factory;
    }
}
