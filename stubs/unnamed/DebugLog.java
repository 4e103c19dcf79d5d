// Stand-in for a Google Mobile Ads internal: the SDK debug log.
package unnamed;

public final class DebugLog {
    public static void verbose(String message) {
    }

    public static void noteFailure() {
    }
}
