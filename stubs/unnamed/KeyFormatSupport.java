// Stands in for a Tink registration helper singleton (renamed internal).
package unnamed;

public final class KeyFormatSupport {
    public static final KeyFormatSupport INSTANCE = new KeyFormatSupport();
}
