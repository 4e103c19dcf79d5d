/*
 * Checks that TraceTimer reports to its TraceListener once on finish, passing depth minus one, the
 * milliseconds from start to finish, and any error set. Every later call is expected to throw
 * IllegalStateException without reporting again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceTimerTest {
    private final List<Object[]> reports = new ArrayList<>();
    /**
     * Records each report's four arguments so assertions can index depth, duration, error and
     * extra.
     */
    private final TraceListener listener = (depth, duration, error, extra) -> reports.add(new Object[]{depth, duration, error, extra});

    private static void assertFails(Runnable r) {
        try {
            r.run();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void finishReportsParentDepthElapsedTimeAndErrorOnce() {
        TraceTimer timer = new TraceTimer(3, listener);
        timer.start();
        // Under Robolectric, SystemClock.sleep advances the paused clock by exactly 250 ms, so the
        // duration can be compared exactly.
        SystemClock.sleep(250);
        Throwable error = new RuntimeException("x");
        timer.setError(error);
        timer.finish();
        assertEquals(1, reports.size());
        assertEquals(2, reports.get(0)[0]);
        assertEquals(250L, reports.get(0)[1]);
        assertSame(error, reports.get(0)[2]);
        assertNull(reports.get(0)[3]);

        assertFails(timer::finish);
        assertFails(timer::start);
        assertFails(() -> timer.setError(error));
        assertEquals(1, reports.size());
    }

    @Test
    public void finishWithoutStartReportsMinusOne() {
        TraceTimer timer = new TraceTimer(1, listener);
        // With no start recorded, the expected duration is -1 rather than an elapsed time.
        timer.finish();
        assertEquals(-1L, reports.get(0)[1]);
        assertEquals(0, reports.get(0)[0]);
    }
}
