// Stands in for ExoPlayer's AudioCapabilities (renamed internal); keeps the inputs it was computed from.
package unnamed;

public class AudioCapabilities {
    public final android.content.Context context;
    public final AudioAttributesInfo attributes;
    public final android.media.AudioDeviceInfo routedDevice;

    public AudioCapabilities(android.content.Context context, AudioAttributesInfo attributes, android.media.AudioDeviceInfo routedDevice) {
        this.context = context;
        this.attributes = attributes;
        this.routedDevice = routedDevice;
    }

    public static AudioCapabilities compute(android.content.Context context, AudioAttributesInfo attributes, android.media.AudioDeviceInfo routedDevice) {
        // Only stores the inputs, while ExoPlayer derives the supported encodings from the
        // platform.
        return new AudioCapabilities(context, attributes, routedDevice);
    }
}
