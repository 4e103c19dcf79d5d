// Stands in for ExoPlayer's MediaItem as an ad group entry (renamed internal).
package unnamed;

public class AdItem {
}
