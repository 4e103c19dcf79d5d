// Stand-in for a Google Mobile Ads internal: the SDK's UI handler.
package unnamed;

public final class UiThread {
    public static final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}
