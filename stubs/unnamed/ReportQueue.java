// Stand-in for a Firebase Crashlytics internal: the rate-limited report queue.
package unnamed;

public class ReportQueue {
    public final Counters counters = new Counters();
    public double ratePerMinute;
    public double base;
    public int step;

    /**
     * Empty here; Crashlytics sends the report through its transport.
     */
    public void sendReport(CrashReport report, TaskSource source) {
    }

    public int computeStep() {
        return step;
    }

    public static class Counters {
        public Object droppedCount = new java.util.concurrent.atomic.AtomicInteger();
    }
}
