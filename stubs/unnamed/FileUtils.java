// Stands in for DataStore's dataStoreFile helper (renamed internal).
package unnamed;

public final class FileUtils {
    public static java.io.File getDataStoreFile(android.content.Context context, String name) {
        return new java.io.File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }
}
