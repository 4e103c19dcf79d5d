// Stand-in for a library internal: supplies a default value.
package unnamed;

public interface ValueSupplier {
    Object createDefaultValue();
}
