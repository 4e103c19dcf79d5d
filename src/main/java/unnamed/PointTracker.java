/*
 * Stores points in xHistory and yHistory as a ring buffer indexed by count; both arrays must be
 * assigned before track is called.
 */
package unnamed;

/**
 * Keeps the last brush points of a stroke. track() returns the slot it used, or -1 each time the
 * history has filled up again, which is when the stroke so far gets smoothed.
 */
public final class PointTracker {
    public final int kind;
    public float[] xHistory;
    public float[] yHistory;
    public int count;

    public PointTracker(final int kind, final boolean unused) {
        this.kind = kind;
    }

    public int track(final float x, final float y) {
        final int slot = this.count % this.xHistory.length;
        this.xHistory[slot] = x;
        this.yHistory[slot] = y;
        this.count++;
        // With a length of 4, calls 1 to 3 return slots 0 to 2 and the fourth call returns -1,
        // after which slot 0 is overwritten.
        return this.count % this.xHistory.length == 0 ? -1 : slot;
    }
}
