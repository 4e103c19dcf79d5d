// Stand-in for a Firebase Analytics (measurement) internal: a call on the measurement service.
package unnamed;

public class ServiceCallTask implements Runnable {
    public final Object[] args;

    public ServiceCallTask(MeasurementServiceClient client, Object a, String name, String value, AppInfo appInfo) {
        this.args = new Object[] {client, a, name, value, appInfo};
    }

    public ServiceCallTask(MeasurementServiceClient client, String name, String value, AppInfo appInfo, BundleCallback callback, int kind) {
        this.args = new Object[] {client, name, value, appInfo, callback, kind};
    }

    /**
     * run is empty in this stub, so no call ever reaches the measurement service.
     */
    @Override
    public void run() {
    }
}
