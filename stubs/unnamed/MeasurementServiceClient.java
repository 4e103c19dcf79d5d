// Stand-in for a Firebase Analytics (measurement) internal: the client of the measurement service.
package unnamed;

public class MeasurementServiceClient extends ServiceComponent {
    public MeasurementService service;

    public void runOnService(Runnable task) {
    }

    public void resetIdleTimer() {
    }

    public AppInfo buildAppInfo(boolean forUpload) {
        return null;
    }
}
