// Stand-in for an ExoPlayer internal: the audio sink listener.
package unnamed;

public class AudioEventListener {
}
