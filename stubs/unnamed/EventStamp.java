// Stand-in for an ExoPlayer internal: an analytics event time.
package unnamed;

public class EventStamp {
}
