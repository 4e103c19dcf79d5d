// Stands in for a Firebase Crashlytics collaborator (renamed internal).
package unnamed;

public class PathProvider {
}
