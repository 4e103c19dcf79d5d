// Stands in for ExoPlayer's Util device info constant (renamed internal).
package unnamed;

public final class PlatformUtil {
    public static final String INFO = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;
}
