// Stand-in for a Google Mobile Ads internal: the SDK error reporter.
package unnamed;

public class ErrorReporter {
    public static void report() {
    }

    public static void report(Throwable throwable) {
    }

    public void report(String tag, Throwable throwable) {
    }

    public void reportException(String tag, Throwable throwable) {
    }

    public void logException(String tag, Throwable throwable) {
    }
}
