// Stands in for a Tink registration helper singleton (renamed internal).
package unnamed;

public final class PrimaryConversion {
    public static final PrimaryConversion INSTANCE = new PrimaryConversion();
}
