// Stands in for ExoPlayer's AudioCapabilitiesReceiver (renamed internal).
package unnamed;

public class AudioCapabilitiesTracker {
    public Object context;
    public Object audioAttributes;
    public Object routedDevice;
    public AudioCapabilities capabilities;

    public void onCapabilitiesChanged(AudioCapabilities capabilities) {
        // Stores it without comparing or notifying a listener.
        this.capabilities = capabilities;
    }
}
