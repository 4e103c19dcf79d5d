// Stands in for Tink's key Parameters (renamed internal).
package unnamed;

public class Parameters {
    public static final Parameters DEFAULT = new Parameters();
}
