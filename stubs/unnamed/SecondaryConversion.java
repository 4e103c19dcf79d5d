// Stands in for a Tink registration helper singleton (renamed internal).
package unnamed;

public final class SecondaryConversion {
    public static final SecondaryConversion INSTANCE = new SecondaryConversion();
}
