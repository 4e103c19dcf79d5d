// Stand-in for an ExoPlayer internal: a media period id.
package unnamed;

public class EventSourceInfo {
}
