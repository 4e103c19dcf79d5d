// Stands in for the GMA SDK's static service registry: only its browser utility is read.
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public final BrowserUtils browserUtils = new BrowserUtils();
}
