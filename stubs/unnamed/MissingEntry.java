// Stand-in for a library internal: the error for a missing entry.
package unnamed;

public final class MissingEntry {
    public static final java.util.function.Supplier<java.util.NoSuchElementException> SUPPLIER = java.util.NoSuchElementException::new;
}
