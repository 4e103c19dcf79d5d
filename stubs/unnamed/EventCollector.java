// Stand-in for an ExoPlayer internal: the analytics collector.
package unnamed;

public class EventCollector {
    public EventStamp currentStamp() {
        return new EventStamp();
    }

    public void send(EventStamp stamp, int eventId, Object event) {
    }
}
