// Stands in for Play services ads' video controller (renamed internal).
package unnamed;

public interface VideoControllerApi {
    void setLifecycleCallbacks(PlaybackCallbacks callbacks);

    PlaybackCallbacks getLifecycleCallbacks();
}
