// Stands in for Crashlytics' FileStore root directory holder (renamed internal).
package unnamed;

public class DirectoryProvider {
    public final java.io.File rootDir;

    public DirectoryProvider(java.io.File rootDir) {
        this.rootDir = rootDir;
    }
}
