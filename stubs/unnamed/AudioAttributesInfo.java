// Stands in for ExoPlayer's AudioAttributes (renamed internal).
package unnamed;

public class AudioAttributesInfo {
}
