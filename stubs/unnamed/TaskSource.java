// Stand-in for a Firebase Crashlytics internal: the completion source of a report send.
package unnamed;

public class TaskSource {
}
