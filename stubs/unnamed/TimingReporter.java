// Stand-in for a library internal: a timing reporter.
package unnamed;

public class TimingReporter {
    public void reportEvent(int eventId, long durationMillis, Object a, Object b, String label) {
    }

    public void reportTiming(int eventId, long durationMillis) {
    }
}
