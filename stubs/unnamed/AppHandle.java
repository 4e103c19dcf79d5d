// Stands in for FirebaseApp as Crashlytics sees it (renamed internal).
package unnamed;

public class AppHandle {
    public final android.content.Context context;

    public AppHandle(android.content.Context context) {
        this.context = context;
    }

    public void ensureAvailable() {
    }
}
