// Stand-in for a Google Mobile Ads internal: the SDK service singletons.
package unnamed;

public class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
