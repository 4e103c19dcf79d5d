// Stands in for a Firebase Sessions file check (renamed internal).
package unnamed;

public final class FileChecks {
    public static void ensureFile(java.io.File file) {
        java.util.Objects.requireNonNull(file);
    }
}
