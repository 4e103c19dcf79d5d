// Stands in for a Tink registration helper singleton (renamed internal).
package unnamed;

public final class KeyFactorySupport {
    public static final KeyFactorySupport INSTANCE = new KeyFactorySupport();
}
