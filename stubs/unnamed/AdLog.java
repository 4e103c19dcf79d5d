// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class AdLog {
    public static void logError(String message) {
        android.util.Log.e("Ads", message);
    }

    public static void logRemoteError() {
        android.util.Log.w("Ads", "Remote exception");
    }
    public static Object error(Object a0) { return null; }
    public static Object log(Object a0) { return null; }
    public static void reportRemoteError() { }
}
