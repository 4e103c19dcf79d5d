// Stand-in for an ExoPlayer internal: the analytics collector.
package unnamed;

public class EventRecorder {
    public final Config config = new Config();

    public EventRecord newEvent(EventSourceInfo source) {
        return new EventRecord();
    }

    public void record(EventRecord record, int eventId, Object payload) {
    }

    public static class Config {
        public Object source;
    }
}
