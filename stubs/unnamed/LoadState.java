// Stand-in for an ExoPlayer internal: a load event state.
package unnamed;

public class LoadState {
}
