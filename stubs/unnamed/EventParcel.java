// Stand-in for a Firebase Analytics (measurement) internal: an event parcel.
package unnamed;

public class EventParcel {
    public final String name;
    public final android.os.Bundle params;
    public final String origin;
    public final long timeMillis;

    public EventParcel(String name, android.os.Bundle params, String origin, long timeMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timeMillis = timeMillis;
    }
}
