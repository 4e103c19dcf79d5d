package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {

    public static final AdPlaybackState EMPTY;
    public static final AdGroup PLACEHOLDER_SEGMENT;

    static {
        EMPTY = new AdPlaybackState(new AdGroup[0]);
        AdGroup adGroup = new AdGroup(-1, new int[0], new AdItem[0], new long[0], new String[0], new AdState[0]);
        PLACEHOLDER_SEGMENT = new AdGroup(0, Arrays.copyOf(adGroup.states, 0), Arrays.copyOf(adGroup.adItems, 0), Arrays.copyOf(adGroup.durationsUs, 0), Arrays.copyOf(adGroup.ids, 0), Arrays.copyOf(adGroup.adStates, 0));
        String info = PlatformUtil.INFO;

        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public final AdGroup[] segments;

    public AdPlaybackState(AdGroup[] adGroupArr) {
        this.segments = adGroupArr;
    }

    public final AdGroup getSegment(int i) {
        return i < 0 ? PLACEHOLDER_SEGMENT : segments[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && AdPlaybackState.class == obj.getClass() && Arrays.equals(segments, ((AdPlaybackState) obj).segments);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(segments) + 961;
    }

    @Override
    public final String toString() {
        return StringHelper.concat("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }
}
