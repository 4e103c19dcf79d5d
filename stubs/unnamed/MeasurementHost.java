// Stand-in for a Firebase Analytics (measurement) internal: the scion host.
package unnamed;

public class MeasurementHost {
    public android.content.Context context;
    public MeasurementUtils utils;
    public MeasurementLogger logger;
    public MeasurementServiceClient serviceClient;

    public MeasurementServiceClient getServiceClient() {
        return serviceClient;
    }

    public static void checkComponent(ServiceComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
