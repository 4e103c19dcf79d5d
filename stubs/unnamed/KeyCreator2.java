// Stands in for Tink's public-key creator constants (renamed internal).
package unnamed;

public final class KeyCreator2 {
    public static final KeyCreator2 PUBLIC_KEY = new KeyCreator2();
}
