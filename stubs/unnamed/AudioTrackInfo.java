// Stand-in for an ExoPlayer internal: the audio track configuration.
package unnamed;

public class AudioTrackInfo {
}
