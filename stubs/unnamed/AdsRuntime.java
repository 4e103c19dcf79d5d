// Stand-in for a Google Mobile Ads internal: the SDK runtime singletons.
package unnamed;

public class AdsRuntime {
    public static AdsRuntime instance = new AdsRuntime();
    public ErrorReporter errorReporter = new ErrorReporter();
}
