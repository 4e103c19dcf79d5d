/*
 * Times one traced operation and reports it once to a listener. start records the uptime, setError
 * stores a throwable, and the first finish reports depth minus one, the duration, the error and
 * null. After finish, each method calls Failures.fail instead of changing state. Only the finished
 * flag is atomic.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TraceTimer {
    public final AtomicBoolean finished;
    public final int depth;
    public final TraceListener listener;
    /**
     * Starts at -1, which means start has not run; a second start before finish overwrites it.
     */
    public long startTime;
    public long endTime;
    public Throwable error;

    public TraceTimer(final int depth, final TraceListener listener) {
        finished = new AtomicBoolean(false);

        startTime = -1;
        endTime = -1;
        error = null;

        this.depth = depth;
        this.listener = listener;
    }

    public final void start() {
        if (!finished.get()) {
            startTime = SystemClock.uptimeMillis();
        } else {
            Failures.fail("Finished trace.");
        }
    }

    public final void setError(final Throwable t) {
        if (!finished.get()) {
            error = t;
        } else {
            Failures.fail("Finished trace.");
        }
    }

    public final void finish() {
        // getAndSet makes only the first finish report, even when finish is called from several
        // threads.
        if (!finished.getAndSet(true)) {
            endTime = SystemClock.uptimeMillis();

            final long duration; {
                final long end = endTime;
                final long start = startTime;

                // If start never ran, start is still -1 and the duration is reported as -1.
                if (start != -1) {
                    // For example, a start at 1000 ms and a finish at 1250 ms report 250.
                    duration = end - start;
                } else {
                    duration = -1;
                }
            }

            // The listener receives depth minus one, so a timer made with depth 1 reports 0.
            listener.onTraceFinished(
                    depth - 1,
                    duration,
                    error,
                    null
            );
        } else {
            Failures.fail("Finished trace.");
        }
    }
}
