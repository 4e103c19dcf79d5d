// Stand-in for a Google Mobile Ads internal: the ExoPlayer adapter host.
package unnamed;

public class PlayerAdapterHost {
    public PlayerEventListener eventListener;
}
