// Stand-in for a Google Mobile Ads internal: the SDK logger.
package unnamed;

public final class AdLogger {
    public static void debug(String message) {
    }
}
