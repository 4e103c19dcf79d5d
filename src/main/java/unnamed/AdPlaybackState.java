/*
 * Holds an AdGroup array plus shared empty instances built once at class load; equality and
 * hashing go by the array contents.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {

    public static final AdPlaybackState EMPTY;
    public static final AdGroup EMPTY_AD_GROUP;

    static {
        EMPTY = new AdPlaybackState(new AdGroup[0]);
        AdGroup adGroup = new AdGroup(-1, new int[0], new AdItem[0], new long[0], new String[0], new AdState[0]);
        // Copying zero-length arrays out of the temporary group leaves every array of
        // EMPTY_AD_GROUP empty.
        EMPTY_AD_GROUP = new AdGroup(0, Arrays.copyOf(adGroup.states, 0), Arrays.copyOf(adGroup.adItems, 0), Arrays.copyOf(adGroup.durationsUs, 0), Arrays.copyOf(adGroup.ids, 0), Arrays.copyOf(adGroup.adStates, 0));
    }

    public final AdGroup[] adGroups;

    public AdPlaybackState(AdGroup[] adGroupArr) {
        this.adGroups = adGroupArr;
    }

    public final AdGroup getAdGroup(int i) {
        // A negative index yields the shared empty group instead of failing; an index at or past
        // the array length throws.
        return i < 0 ? EMPTY_AD_GROUP : adGroups[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && AdPlaybackState.class == obj.getClass() && Arrays.equals(adGroups, ((AdPlaybackState) obj).adGroups);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(adGroups) + 961;
    }

    @Override
    public final String toString() {
        // The text is fixed and reads no field.
        return StringHelper.concat("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }
}
