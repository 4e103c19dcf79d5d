// Stands in for Play services ads' video playback state (renamed internal).
package unnamed;

public interface VideoPlayback {
    float getDuration();

    float getCurrentTime();
}
