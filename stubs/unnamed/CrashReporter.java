// Stand-in for a Google Mobile Ads internal: the SDK's crash reporter.
package unnamed;

public class CrashReporter {
    public final android.content.Context context;

    public CrashReporter(android.content.Context context) {
        this.context = context;
    }

    public static CrashReporter getInstance(android.content.Context context) {
        return new CrashReporter(context);
    }

    public void report(String tag, Throwable throwable) {
    }
}
