// Stand-in for a Firebase Analytics (measurement) internal: the utility component.
package unnamed;

public class MeasurementUtils extends ServiceComponent {
    public void sendBytes(BundleCallback callback, byte[] bytes) {
    }

    public EventParcel createEvent(String name, android.os.Bundle params, String origin, long timeMillis, boolean check) {
        return new EventParcel(name, params, origin, timeMillis);
    }
}
