// Stand-in for an ExoPlayer internal: decoder reuse evaluation.
package unnamed;

public class ReuseInfo {
}
