// Stands in for ML Kit's LibraryVersion: reads "version" from /<library>.properties, else "UNKNOWN".
package unnamed;

import java.io.InputStream;
import java.util.Properties;

public class VersionLookup implements MetricsLogger.VersionProvider {
    public static final VersionLookup INSTANCE = new VersionLookup(null);
    public final String libraryName;

    public VersionLookup(String libraryName) {
        this.libraryName = libraryName;
    }

    @Override
    public String getVersion() {
        return getVersion(libraryName);
    }

    public String getVersion(String library) {
        // A null name gives UNKNOWN here, while Play services' LibraryVersion rejects null or
        // empty names and caches each result.
        if (library != null) {
            try (InputStream in = VersionLookup.class.getResourceAsStream("/" + library + ".properties")) {
                if (in != null) {
                    Properties properties = new Properties();
                    properties.load(in);
                    String version = properties.getProperty("version");
                    if (version != null) {
                        return version;
                    }
                }
            } catch (java.io.IOException ignored) {
                // An unreadable file counts as a missing one.
            }
        }
        return "UNKNOWN";
    }
}
