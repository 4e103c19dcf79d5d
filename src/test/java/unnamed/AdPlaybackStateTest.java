/*
 * Checks AdPlaybackState as a value object over an ordered AdGroup array. It covers index lookup
 * that falls back to a shared empty group for a negative index, and equality, hash and toString
 * that follow the group array in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPlaybackStateTest {
    /**
     * Builds a group whose arrays are all zero-length, so groups from two calls differ only in
     * timeUs.
     */
    private static AdGroup group(long timeUs) {
        return new AdGroup(timeUs, new int[0], new AdItem[0], new long[0], new String[0], new AdState[0]);
    }

    @Test
    public void negativeIndexGivesTheEmptyAdGroup() {
        AdGroup first = group(5);
        AdPlaybackState state = new AdPlaybackState(new AdGroup[]{first});
        assertSame(first, state.getAdGroup(0));
        assertSame(AdPlaybackState.EMPTY_AD_GROUP, state.getAdGroup(-1));
        assertEquals(0, AdPlaybackState.EMPTY_AD_GROUP.timeUs);
        assertEquals(0, AdPlaybackState.EMPTY_AD_GROUP.states.length);
    }

    @Test
    public void equalityAndHashFollowTheAdGroups() {
        AdGroup a = group(1);
        AdGroup b = group(2);
        AdPlaybackState ab = new AdPlaybackState(new AdGroup[]{a, b});
        assertEquals(ab, new AdPlaybackState(new AdGroup[]{a, b}));
        assertNotEquals(ab, new AdPlaybackState(new AdGroup[]{b, a}));
        assertNotEquals(ab, null);
        // The hash is expected to be Arrays.hashCode of the groups plus 961. An empty array has
        // Arrays.hashCode 1, so EMPTY, which equals a state with no groups, hashes to 962.
        assertEquals(java.util.Arrays.hashCode(new Object[]{a, b}) + 961, ab.hashCode());
        assertEquals(962, AdPlaybackState.EMPTY.hashCode());
        assertEquals(AdPlaybackState.EMPTY, new AdPlaybackState(new AdGroup[0]));
        assertEquals("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[])", ab.toString());
    }
}
