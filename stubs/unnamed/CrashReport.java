// Stand-in for a Firebase Crashlytics internal: a crash report.
package unnamed;

public class CrashReport {
}
