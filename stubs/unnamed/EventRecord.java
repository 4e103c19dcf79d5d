// Stand-in for a library internal: an event record (measurement event or ExoPlayer analytics event).
package unnamed;

public class EventRecord {
    public Object host;
    public String origin;
    public String appId;
    public String name;
    public long timestamp;
    public long previousTimestamp;
    public android.os.Bundle params;

    public EventRecord() {
    }

    public EventRecord(Object host, String origin, String appId, String name, long timestamp, long previousTimestamp, android.os.Bundle params) {
        this.host = host;
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }
}
