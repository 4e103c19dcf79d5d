// Stands in for an ExoPlayer media event value type (renamed internal).
package unnamed;

public class ReadBuffer {
}
