// Stands in for ExoPlayer's AdPlaybackState.AdGroup (renamed internal).
package unnamed;

public class AdGroup {
    public final long timeUs;
    public final int[] states;
    public final AdItem[] adItems;
    public final long[] durationsUs;
    public final String[] ids;
    public final AdState[] adStates;

    /**
     * Unlike ExoPlayer, states and adItems lengths go unchecked.
     */
    public AdGroup(long timeUs, int[] states, AdItem[] adItems, long[] durationsUs, String[] ids, AdState[] adStates) {
        this.timeUs = timeUs;
        this.states = states;
        this.adItems = adItems;
        this.durationsUs = durationsUs;
        this.ids = ids;
        this.adStates = adStates;
    }
}
