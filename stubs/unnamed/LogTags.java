// Stands in for WorkManager's Logger.tagWithPrefix (renamed internal).
package unnamed;

public final class LogTags {
    public static String tagged(String tag) {
        return "WM-" + tag;
    }
}
