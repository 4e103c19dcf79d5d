/*
 * Drives VsyncSampler through handleMessage. What 2 and what 3 raise and lower
 * scheduledFrameCount, but only while a Choreographer is set. doFrame records the frame time, and
 * dropping back to zero resets it to UNSET. What 4 is expected to be reported as not handled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.view.Choreographer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VsyncSamplerTest {
    /**
     * Frame time the sampler is expected to hold whenever no frames are being sampled.
     */
    private static final long UNSET = -9223372036854775807L;

    private static boolean send(VsyncSampler sampler, int what) {
        return sampler.handleMessage(Message.obtain(null, what));
    }

    @Test
    public void framesAreSampledWhileAtLeastOneObserverIsRegistered() {
        VsyncSampler sampler = new VsyncSampler();
        sampler.choreographer = Choreographer.getInstance();
        assertTrue(send(sampler, 2));
        assertTrue(send(sampler, 2));
        assertEquals(2, sampler.scheduledFrameCount);
        sampler.doFrame(123L);
        assertEquals(123L, sampler.lastFrameTimeNs);
        assertTrue(send(sampler, 3));
        assertEquals(1, sampler.scheduledFrameCount);
        assertEquals(123L, sampler.lastFrameTimeNs);
        assertTrue(send(sampler, 3));
        assertEquals(0, sampler.scheduledFrameCount);
        assertEquals(UNSET, sampler.lastFrameTimeNs);
        assertFalse(send(sampler, 4));
    }

    @Test
    public void withoutChoreographerNothingIsCounted() {
        VsyncSampler sampler = new VsyncSampler();
        // With no Choreographer, both messages are still reported as handled but change no state.
        sampler.choreographer = null;
        assertTrue(send(sampler, 2));
        assertTrue(send(sampler, 3));
        assertEquals(0, sampler.scheduledFrameCount);
        assertEquals(UNSET, sampler.lastFrameTimeNs);
    }
}
