// Stand-in for a Firebase Analytics (measurement) internal: holder of the service manager.
package unnamed;

public class MeasurementServiceHolder {
    public Object manager;
}
