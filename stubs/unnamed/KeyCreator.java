// Stands in for Tink's private-key creator constants (renamed internal).
package unnamed;

public final class KeyCreator {
    public static final KeyCreator PRIVATE_KEY = new KeyCreator();
}
